// Stand-in for the permission library's parcelable permission request.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One permission request: its code, the permissions asked for and their grant results. */
public final class SelectableItem implements Parcelable {
    public static final Creator CREATOR = new PermissionRequestCreator();
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public SelectableItem(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    SelectableItem(Parcel in) {
        this(in.readInt(), in.createStringArray(), in.createIntArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeStringArray(permissions);
        dest.writeIntArray(grantResults);
    }
}
