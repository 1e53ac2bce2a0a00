/*
 * Per-component listener that looks up the shared ActivityResultManager and RequestCodeHelper once
 * attached and matches incoming results against pending request codes. On resume it also takes in
 * results the manager stored while this listener was out of its callback set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Routes results to pending requests by request code. It sits in the manager's callback set only
 * from onResume until onPause.
 */
public class ActivityResultListener
    implements ActivityResultCallback, ViewLifecycle, PauseObserver, ResumeListener, Observer
{

    public final SparseArray pendingCallbacks = new SparseArray();
    private RequestCodeHelper requestCodeHelper;
    public ActivityResultManager manager;

    public ActivityResultListener(ObserverDispatcher observerdispatcher)
    {
        // Registers for lifecycle callbacks. onAttach must run before onResume, onPause or
        // handleResult, because those read the fields that onAttach sets.
        observerdispatcher.addObserver(this);
    }

    @Override
    public final void onAttach(Context context, ComponentLocator componentlocator, Bundle bundle)
    {
        manager = (ActivityResultManager)componentlocator.get(ActivityResultManager.class);
        componentlocator.get(RequestCodeGenerator.class);
        requestCodeHelper = (RequestCodeHelper)componentlocator.get(RequestCodeHelper.class);
    }

    @Override
    public final boolean handleResult(ActivityResult activityresult)
    {
        // Returns true only when a pending request has this request code, which stops the manager
        // from storing the result.
        return requestCodeHelper.findPendingRequest(activityresult.requestCode, new RequestCodeCallback(this, activityresult));
    }

    @Override
    public final void onPause()
    {
        manager.callbacks.remove(this);
    }

    @Override
    public final void onResume()
    {
        manager.callbacks.add(this);
        // Replays results stored under each pending request's code while this listener was not
        // registered with the manager.
        requestCodeHelper.forEachPendingRequest(new PendingResultListener(this));
    }
}
