/*
 * Tracks pending requests as a PendingRequests map from a request key to its request code,
 * restored and saved through the bundle. onAttach fetches the shared generator and resolver, and
 * onCreate must run before either lookup because both read pendingRequests. forEachPendingRequest
 * reports every key with its code, and findPendingRequest finds the key for a given code.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class RequestCodeHelper
    implements ViewLifecycle, CreateListener, StateSaver, Observer
{

    public RequestCodeGenerator requestCodeGenerator;
    private ResourceNameResolver resourceNameResolver;
    public PendingRequests pendingRequests;

    public RequestCodeHelper(ObserverDispatcher observerdispatcher)
    {
        observerdispatcher.addObserver(this);
    }

    @Override
    public final void onAttach(Context context, ComponentLocator componentlocator, Bundle bundle)
    {
        requestCodeGenerator = (RequestCodeGenerator)componentlocator.get(RequestCodeGenerator.class);
        resourceNameResolver = (ResourceNameResolver)componentlocator.get(ResourceNameResolver.class);
    }

    public final void forEachPendingRequest(RequestCodeListener requestcodelistener)
    {
        // Iterate over a copy of the keys.
        ArrayList arraylist = new ArrayList(pendingRequests.getRequestKeys());
        // Working on a copy lets the listener change pendingRequests during the loop without
        // breaking iteration over the live key set.
        int j = arraylist.size();
        for (int i = 0; i < j;)
        {
            Integer integer = (Integer)arraylist.get(i);
            i++;
            Integer integer1 = pendingRequests.getRequestCode(integer);
            // Passes the key first and the code second; PendingResultListener looks up stored
            // results by the code.
            requestcodelistener.onPendingRequest(integer.intValue(), integer1.intValue());
        }

    }

    public final boolean findPendingRequest(int i, RequestCodeFoundListener requestcodefoundlistener)
    {
        // Only the first key whose code equals i is reported; other keys with the same code are
        // not.
        for (Iterator iterator = pendingRequests.getRequestKeys().iterator(); iterator.hasNext();)
        {
            Integer integer = (Integer)iterator.next();
            if (pendingRequests.getRequestCode(integer).intValue() == i)
            {
                requestcodefoundlistener.onRequestFound(integer.intValue());
                return true;
            }
        }

        // false tells ActivityResultManager that this callback did not take the result.
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        if (bundle != null)
        {
            // Restores the map written by saveState; it is null if the key is missing.
            pendingRequests = (PendingRequests)bundle.getParcelable("requestcodehelper_pending_requests");
            return;
        } else
        {
            pendingRequests = new PendingRequests();
            return;
        }
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        bundle.putParcelable("requestcodehelper_pending_requests", pendingRequests);
    }
}
