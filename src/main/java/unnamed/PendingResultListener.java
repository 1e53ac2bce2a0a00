/*
 * Callback that ActivityResultListener.onResume uses to take, for each pending request, the
 * results the manager stored under that request's code.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class PendingResultListener
    implements RequestCodeListener
{

    private ActivityResultListener owner;

    PendingResultListener(ActivityResultListener activityresultlistener)
    {
        owner = activityresultlistener;
    }

    @Override
    public final void onPendingRequest(int i, int j)
    {
        // removeResults takes the results out of the store, so each stored batch is visited at
        // most once.
        List list = owner.manager.pendingResults.removeResults(Integer.valueOf(j));
        Object obj = list;
        if (list == null)
        {
            // A missing key counts as an empty list.
            obj = Collections.emptyList();
        }
        if (!((List) (obj)).isEmpty())
        {
            for (Iterator iterator = ((List) (obj)).iterator(); iterator.hasNext(); owner.pendingCallbacks.get(i))
            {
                iterator.next();
            }

        }
    }
}
