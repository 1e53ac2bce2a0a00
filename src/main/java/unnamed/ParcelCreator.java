/*
 * Parcelable.Creator for Android unmarshalling that rebuilds ParcelableInfo objects from a Parcel
 * and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {
    ParcelCreator() {
    }
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableInfo[size];
    }
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableInfo(in);
    }
}
