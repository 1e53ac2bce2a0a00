/*
 * Parcelable pair of a bitmap and an integer orientation, as built by ImageUtils from EXIF data.
 * The parcel constructor reads the fields in the same order writeToParcel writes them, bitmap
 * first and then orientation, so the two methods must change together. The parcelable is rebuilt
 * through OrientedBitmapCreator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class OrientedBitmap implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OrientedBitmapCreator();
    public final Bitmap bitmap;
    public final int orientation;

    public OrientedBitmap(Bitmap bitmap, int orientation) {
        this.bitmap = bitmap;
        this.orientation = orientation;
    }

    OrientedBitmap(Parcel parcel) {
        this.bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.orientation = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bitmap, flags);
        dest.writeInt(this.orientation);
    }
}
