// Stand-in for the support library's Parcelable creator of a fragment's saved record.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back the saved records that FragmentManager writes for each added fragment. */
final class FragmentStateCreator implements Parcelable.Creator<FragmentState> {
    @Override
    public FragmentState createFromParcel(Parcel in) {
        return new FragmentState(in);
    }

    @Override
    public FragmentState[] newArray(int size) {
        return new FragmentState[size];
    }
}
