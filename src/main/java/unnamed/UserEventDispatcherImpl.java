/*
 * Dispatcher that calls markEnd on the record, then gives each listener in the set onEvent
 * followed by afterEvent, with one Bundle shared across all listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.Set;

final class UserEventDispatcherImpl
    implements UserEventDispatcher
{

    private Set callbacks;

    UserEventDispatcherImpl(Set set)
    {
        callbacks = set;
    }

    @Override
    public final void dispatch(Context context, UserEventRecord usereventrecord)
    {
        if (android.os.Build.VERSION.SDK_INT > 16)
        {
            SystemClock.elapsedRealtimeNanos();
        }
        usereventrecord.markEnd();
        // Because all listeners share one Bundle, entries that an earlier listener writes are
        // visible to later ones.
        Bundle bundle = new Bundle();
        EventListener eventlistener;
        // Each listener's afterEvent runs right after its own onEvent and before the next listener
        // starts.
        for (Iterator iterator = callbacks.iterator(); iterator.hasNext(); eventlistener.afterEvent(usereventrecord, bundle))
        {
            eventlistener = (EventListener)iterator.next();
            eventlistener.onEvent(context, usereventrecord, bundle);
        }

        if (android.os.Build.VERSION.SDK_INT > 16)
        {
            SystemClock.elapsedRealtimeNanos();
        }
    }
}
