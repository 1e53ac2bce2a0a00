// Stand-in for Play services' API client: Play services count as connected when their package is installed, and each call is handed to the device log instead of a server.
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/** Runs API calls and completes them; nothing is sent over the network. */
public final class DefaultAccount {
    static final String TAG = "DefaultAccount";
    static final int INTERNAL_ERROR = 8;

    private final Context context;
    private final ApiDefinition api;
    private ConnectedClient client;
    private boolean connected;
    int errorCode = PlayServicesAvailability.SERVICE_MISSING;

    DefaultAccount(Context context, ApiDefinition api) {
        this.context = context;
        this.api = api;
    }

    /** Connected exactly when Play services are installed, as the service itself would answer. */
    public synchronized void connect() {
        errorCode = PlayServicesAvailability.check(context);
        connected = errorCode == PlayServicesAvailability.SUCCESS;
    }

    public synchronized void disconnect() {
        connected = false;
    }

    synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Runs the call on the API's client, writes it to the device log and completes it with
     * success; a call that fails on the client completes with its failure result instead.
     */
    public ClientSession execute(PendingApiCall call) {
        try {
            call.doExecute(getClient());
        } catch (RemoteException e) {
            call.setResult(call.createFailedResult(new Status(INTERNAL_ERROR)));
            return call;
        }
        Log.i(TAG, call.toString());
        call.setResult(new Status(0));
        return call;
    }

    private synchronized ConnectedClient getClient() {
        if (client == null && api != null) {
            client = api.factory.buildClient(context, Looper.getMainLooper(), new ClientConfig(),
                    null, null);
        }
        return client;
    }
}
