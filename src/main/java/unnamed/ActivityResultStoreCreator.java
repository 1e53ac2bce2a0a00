/*
 * Parcelable creator that restores an ActivityResultStore through its Parcel constructor and
 * allocates typed store arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivityResultStoreCreator
    implements android.os.Parcelable.Creator
{

    ActivityResultStoreCreator()
    {
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ActivityResultStore[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ActivityResultStore(parcel);
    }
}
