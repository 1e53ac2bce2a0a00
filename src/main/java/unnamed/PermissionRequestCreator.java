/*
 * Parcelable creator that rebuilds SelectableItem objects, whose request code, permissions and
 * grant results the result handlers read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PermissionRequestCreator implements Parcelable.Creator {
    PermissionRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SelectableItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new SelectableItem(source);
    }
}
