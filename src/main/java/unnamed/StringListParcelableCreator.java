/*
 * Creator that rebuilds StringListParcelable instances from a parcel and makes typed arrays of
 * them for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class StringListParcelableCreator implements Parcelable.Creator {
    StringListParcelableCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new StringListParcelable(source);
    }
}
