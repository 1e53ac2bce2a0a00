// Stand-in for the support library's Fragment.SavedState.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A fragment's saved state, given to a new instance through initialSavedState. */
public final class SavedFragmentState implements Parcelable {
    public static final Creator<SavedFragmentState> CREATOR = new Creator<SavedFragmentState>() {
        @Override
        public SavedFragmentState createFromParcel(Parcel in) {
            return new SavedFragmentState(in.readBundle(SavedFragmentState.class.getClassLoader()));
        }

        @Override
        public SavedFragmentState[] newArray(int size) {
            return new SavedFragmentState[size];
        }
    };

    public final Bundle savedState;

    SavedFragmentState(Bundle savedState) {
        this.savedState = savedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(savedState);
    }
}
