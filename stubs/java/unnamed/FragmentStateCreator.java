// Stand-in for the support library's Parcelable creator of a fragment's saved record.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back the saved records that FragmentManager writes for each added fragment. */
final class FragmentStateCreator implements Parcelable.Creator<ch> {
    @Override
    public ch createFromParcel(Parcel in) {
        return new ch(in);
    }

    @Override
    public ch[] newArray(int size) {
        return new ch[size];
    }
}
