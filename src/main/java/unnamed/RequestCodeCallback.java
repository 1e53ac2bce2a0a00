/*
 * Callback given to RequestCodeHelper.findPendingRequest; on a match it looks up the owner's
 * pending callback for the found request key.
 */
package unnamed;

final class RequestCodeCallback
    implements RequestCodeFoundListener
{

    private ActivityResultListener owner;

    RequestCodeCallback(ActivityResultListener activityresultlistener, ActivityResult activityresult)
    {
        owner = activityresultlistener;
    }

    @Override
    public final void onRequestFound(int i)
    {
        owner.pendingCallbacks.get(i);
    }
}
