// Stand-in for the activity-result library's parcelable result.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** One result delivered to an activity, kept until a callback takes it. */
public final class ActivityResult implements Parcelable {
    public static final Creator CREATOR = new ActivityResultCreator();
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    ActivityResult(Parcel in) {
        this(in.readInt(), in.readInt(), (Intent) in.readParcelable(Intent.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeParcelable(data, flags);
    }
}
