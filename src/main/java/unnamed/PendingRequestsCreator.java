/*
 * Parcelable creator that restores PendingRequests through its Parcel constructor and allocates
 * typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PendingRequestsCreator
    implements android.os.Parcelable.Creator
{

    PendingRequestsCreator()
    {
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PendingRequests[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new PendingRequests(parcel);
    }
}
