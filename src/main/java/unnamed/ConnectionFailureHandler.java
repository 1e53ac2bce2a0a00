/*
 * Forwards a failed connection attempt to the connection manager's current state, passing along
 * the listener and request code fixed at construction, while holding the manager's lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler implements ConnectionFailedListener {
    private ConnectionManager manager;
    private ClientListener listener;
    private int requestCode;
    
    ConnectionFailureHandler() {
    }
    
    public ConnectionFailureHandler(ConnectionManager manager, ClientListener listener, int requestCode) {
        this.manager = manager;
        this.listener = listener;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The state is read and used under the lock, and the finally block releases it even when
        // the handler throws.
        this.manager.lock.lock();
        try {
            this.manager.state.handleConnectionFailure(connectionResult, this.listener, this.requestCode);
        } finally {
            this.manager.lock.unlock();
        }
    }
}
