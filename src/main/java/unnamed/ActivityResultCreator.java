/*
 * Parcelable creator that rebuilds ActivityResult objects from a Parcel and allocates typed
 * ActivityResult arrays for Android's parceling machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivityResultCreator
    implements android.os.Parcelable.Creator
{

    ActivityResultCreator()
    {
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ActivityResult[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ActivityResult(parcel);
    }
}
