/*
 * Central receiver for activity results. Each result from onActivityResult is wrapped in an
 * ActivityResult and offered to all registered callbacks. Results that no callback claims are kept
 * in an ActivityResultStore keyed by request code, and that store survives recreation through
 * saveState and onCreate. onCreate must run before the first result, because pendingResults is
 * only created or restored there.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActivityResultManager
    implements ActivityResultListener2, CreateListener, StateSaver, Observer
{

    /**
     * Holds the callbacks that can currently take results; listeners add themselves on resume and
     * remove themselves on pause. A HashSet gives no delivery order.
     */
    public final Set callbacks = new HashSet();
    public ActivityResultStore pendingResults;

    public ActivityResultManager(ObserverDispatcher observerdispatcher)
    {
        observerdispatcher.addObserver(this);
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        ActivityResult activityresult = new ActivityResult(i, j, intent);
        boolean flag = false;
        // Every callback is offered the result; it is kept for later only if none handled it.
        for (Iterator iterator = callbacks.iterator(); iterator.hasNext();)
        {
            ActivityResultCallback activityresultcallback = (ActivityResultCallback)iterator.next();
            if (activityresultcallback.handleResult(activityresult))
            {
                flag = true;
            }
        }

        if (!flag)
        {
            // Example: an unclaimed result for request code 5 is appended to the list under key 5.
            pendingResults.addResult(Integer.valueOf(i), activityresult);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        if (bundle != null)
        {
            // Restores the store written by saveState under the same key; it is null if the bundle
            // lacks that key.
            pendingResults = (ActivityResultStore)bundle.getParcelable("com.google.android.libraries.social.activityresult.ActivityResultManager.Results");
            return;
        } else
        {
            pendingResults = new ActivityResultStore(ActivityResult.class);
            return;
        }
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        bundle.putParcelable("com.google.android.libraries.social.activityresult.ActivityResultManager.Results", pendingResults);
    }

}
