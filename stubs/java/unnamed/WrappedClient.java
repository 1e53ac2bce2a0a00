// Stand-in for the Play-services wrapper's API client; it tells its listeners on the main thread how connecting went.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Wraps an API client; listeners added right after connect() still hear its outcome. */
public final class WrappedClient implements SubmitTask {
    public final DefaultAccount account;
    private final List<SubmitCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final List<HelpCallback> failureListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    WrappedClient(DefaultAccount account) {
        this.account = account;
    }

    @Override
    public void connect() {
        account.connect();
        handler.post(() -> {
            if (account.isConnected()) {
                for (SubmitCallbacks callback : callbacks) {
                    callback.onConnected();
                }
            } else {
                ConnectionResult result = new ConnectionResult();
                for (HelpCallback listener : failureListeners) {
                    listener.onResult(result);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        account.disconnect();
    }

    @Override
    public boolean isConnected() {
        return account.isConnected();
    }

    @Override
    public void addCallbacks(SubmitCallbacks callbacks) {
        this.callbacks.add(callbacks);
    }

    @Override
    public void addFailureListener(HelpCallback listener) {
        failureListeners.add(listener);
    }
}
