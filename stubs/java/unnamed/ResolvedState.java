// Stand-in for Play services' resolved connection state.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** A connection state that has been resolved; it handles later failures itself. */
public abstract class ResolvedState {
    public abstract void handleConnectionFailure(ConnectionResult result, ClientListener listener,
            int requestCode);
}
