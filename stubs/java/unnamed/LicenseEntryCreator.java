// Stand-in for the licence screens library's entry creator, which can't be had.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a LicenseEntry back from a Parcel.
 */
final class LicenseEntryCreator implements Parcelable.Creator {
    @Override
    public LicenseEntry createFromParcel(Parcel in) {
        return new LicenseEntry(in);
    }

    @Override
    public LicenseEntry[] newArray(int size) {
        return new LicenseEntry[size];
    }
}
