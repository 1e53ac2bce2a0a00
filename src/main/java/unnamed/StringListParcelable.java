/*
 * Wraps a list of strings as a Parcelable. The list is written with writeStringList and read back
 * as a new ArrayList of strings, and toString shows the list's contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListParcelable implements Parcelable {
    public static final Creator CREATOR = new StringListParcelableCreator();
    public final List items;

    public StringListParcelable(List items) {
        this.items = items;
    }

    StringListParcelable(Parcel in) {
        this.items = in.createStringArrayList();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return this.items.toString();
    }
}
