// Stand-in for the permission library's requester.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests permissions for its owner and reports each outcome to the listener added for the
 * request code: at once when all are already granted, else when the platform answers.
 */
public final class PermissionRequesterImpl
        implements PermissionRequester, ViewLifecycle, PermissionResultListener2, Observer {
    /** Requests waiting for the platform's answer, by request code. */
    static final class RequestStore {
        final Map<Integer, List<SelectableItem>> pendingByKey = new HashMap<>();
    }

    final RequestStore requestStore = new RequestStore();
    final SparseArray<PermissionResultListener> resultListeners = new SparseArray<>();
    private Context context;

    public PermissionRequesterImpl(ObserverDispatcher dispatcher) {
        dispatcher.addObserver(this);
    }

    @Override
    public void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState) {
        this.context = context;
    }

    @Override
    public PermissionRequester addResultListener(int requestCode, PermissionResultListener listener) {
        resultListeners.put(requestCode, listener);
        return this;
    }

    @Override
    public void dispatchRequest(PermissionManager2 manager, int requestCode, List permissions) {
        String[] names = (String[]) permissions.toArray(new String[0]);
        int[] grantResults = new int[names.length];
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            grantResults[i] = manager.checkPermission(context, names[i]);
            if (grantResults[i] != 0) {
                missing.add(names[i]);
            }
        }
        SelectableItem request = new SelectableItem(requestCode, names, grantResults);
        if (missing.isEmpty()) {
            new SinglePermissionResultHandler(this, request).onRequestFound(requestCode);
            return;
        }
        if (!requestStore.pendingByKey.containsKey(requestCode)) {
            requestStore.pendingByKey.put(requestCode, new ArrayList<>());
        }
        requestStore.pendingByKey.get(requestCode).add(request);
        Context owner = context;
        while (!(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        manager.requestPermissions((Activity) owner, missing.toArray(new String[0]), requestCode);
    }

    /** The platform's answer; an empty one means the request was cancelled: nothing is granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!requestStore.pendingByKey.containsKey(requestCode)) {
            return;
        }
        for (SelectableItem request : requestStore.pendingByKey.get(requestCode)) {
            for (int i = 0; i < request.permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(request.permissions[i])) {
                        request.grantResults[i] = grantResults[j];
                    }
                }
            }
        }
        new RequestCodeResultHandler(this).onRequestCodes(requestCode, requestCode);
        requestStore.pendingByKey.remove(requestCode);
    }
}
