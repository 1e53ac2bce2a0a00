/*
 * One third-party license record: a library name, a byte count, a revision and a url. It writes
 * its four fields to a parcel in a fixed order, and the parcel constructor reads them back in the
 * same order. Its text form is the library name, and it sorts by that name ignoring case.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LicenseEntry implements Parcelable, Comparable {
    public static final Parcelable.Creator CREATOR = new LicenseEntryCreator();
    public final long bytes;
    public final int revision;
    public final String url;
    public final String libraryName;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.libraryName);
        dest.writeLong(this.bytes);
        dest.writeInt(this.revision);
        dest.writeString(this.url);
    }

    @Override
    public final String toString() {
        return this.libraryName;
    }

    public LicenseEntry(String libraryName, long bytes, int revision, String url) {
        this.libraryName = libraryName;
        this.bytes = bytes;
        this.revision = revision;
        this.url = url;
    }

    LicenseEntry(Parcel in) {
        this.libraryName = in.readString();
        this.bytes = in.readLong();
        this.revision = in.readInt();
        this.url = in.readString();
    }

    /**
     * Compares names case-insensitively, so "apache" equals "Apache" here. A non-LicenseEntry
     * argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        return this.libraryName.compareToIgnoreCase(((LicenseEntry) other).libraryName);
    }
}
