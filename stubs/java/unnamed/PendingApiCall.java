// Stand-in for Play services' base of an API call with a pending result.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/** An API call that a client runs; its result is handed to the listeners once set. */
public abstract class PendingApiCall implements ClientSession {
    public final Object syncLock = new Object();
    public final List<ResultCallback> statusListeners = new ArrayList<>();
    public FeedbackResult result;
    public boolean consumed;

    protected PendingApiCall(DefaultAccount client) {
    }

    protected abstract void doExecute(ConnectedClient client) throws RemoteException;

    protected abstract FeedbackResult createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (syncLock) {
            return result != null;
        }
    }

    /** Sets the result once; the listeners are called outside the lock. */
    final void setResult(FeedbackResult result) {
        List<ResultCallback> listeners;
        synchronized (syncLock) {
            if (this.result != null) {
                return;
            }
            this.result = result;
            listeners = new ArrayList<>(statusListeners);
            statusListeners.clear();
        }
        for (ResultCallback listener : listeners) {
            listener.onFeedbackResult(result);
        }
    }

    @Override
    public final void setResultCallback(ResultCallback callback) {
        synchronized (syncLock) {
            if (result == null) {
                statusListeners.add(callback);
                return;
            }
        }
        callback.onFeedbackResult(result);
    }
}
