/*
 * Parcelable creator for OrientedBitmap: it rebuilds one from a parcel through the parcel
 * constructor and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class OrientedBitmapCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new OrientedBitmap[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new OrientedBitmap(in);
    }
}
