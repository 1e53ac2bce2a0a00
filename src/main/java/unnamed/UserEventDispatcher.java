/*
 * Sends a user event record to listeners, given the Context it occurred in.
 */
package unnamed;

import android.content.Context;

public abstract interface UserEventDispatcher
{

    public abstract void dispatch(Context context, UserEventRecord usereventrecord);
}
