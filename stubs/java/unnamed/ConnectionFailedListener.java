// Stand-in for Play services' connection-failure listener type.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when an API client cannot connect. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
