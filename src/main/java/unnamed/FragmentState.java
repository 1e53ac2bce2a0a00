/*
 * Captures a fragment's restorable fields for storage in a Parcel. One constructor copies them
 * from a live fragment, the other reads them back from a parcel, and writeToParcel writes them
 * out. The parcel constructor and writeToParcel must keep exactly the same field order, with each
 * boolean stored as an int. Changing one without the other shifts every later read.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class FragmentState implements Parcelable {
    public static final Creator CREATOR = new FragmentStateCreator();
    /**
     * Not parceled, and set by neither constructor.
     */
    public FragmentInfo fragment;
    public final String className;
    public final int containerId;
    public final boolean detached;
    public final int fragmentId;
    public final boolean hidden;
    public final int index;
    public final boolean inLayout;
    /**
     * Mutable and not copied from the fragment, so it stays null until assigned. It is still
     * written and read as the last parcel field.
     */
    public Bundle savedState;
    public final Bundle arguments;
    public final boolean retainInstance;
    public final String tag;

    public FragmentState(FragmentInfo frag) {
        this.className = frag.getClass().getName();
        this.index = frag.index;
        this.retainInstance = frag.retainInstance;
        this.containerId = frag.containerId;
        this.fragmentId = frag.fragmentId;
        this.tag = frag.tag;
        this.hidden = frag.hidden;
        this.detached = frag.detached;
        this.arguments = frag.arguments;
        this.inLayout = frag.inLayout;
    }

    public FragmentState(Parcel in) {
        boolean z;
        boolean z2 = true;
        this.className = in.readString();
        this.index = in.readInt();
        // Any nonzero int reads as true, which matches the 1 or 0 written for each boolean.
        if (in.readInt() != 0) {
            z = true;
        } else {
            z = false;
        }
        this.retainInstance = z;
        this.containerId = in.readInt();
        this.fragmentId = in.readInt();
        this.tag = in.readString();
        if (in.readInt() != 0) {
            z = true;
        } else {
            z = false;
        }
        this.hidden = z;
        // z2 starts as true, so detached is false only when the stored int is 0.
        if (in.readInt() == 0) {
            z2 = false;
        }
        this.detached = z2;
        this.arguments = in.readBundle();
        this.inLayout = in.readInt() != 0;
        this.savedState = in.readBundle();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i;
        // i2 starts at 1 and drops to 0 only when inLayout is false.
        int i2 = 1;
        dest.writeString(this.className);
        dest.writeInt(this.index);
        if (this.retainInstance) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        dest.writeInt(this.containerId);
        dest.writeInt(this.fragmentId);
        dest.writeString(this.tag);
        if (this.hidden) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        if (this.detached) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        dest.writeBundle(this.arguments);
        if (!this.inLayout) {
            i2 = 0;
        }
        dest.writeInt(i2);
        dest.writeBundle(this.savedState);
    }
}
