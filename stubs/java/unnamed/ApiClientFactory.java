// Stand-in for Play services' factory of an API's client.
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Builds the client that an API's calls run on. */
public abstract class ApiClientFactory {
    public abstract ConnectedClient buildClient(Context context, Looper looper,
            ClientConfig clientSettings, ConnectedListener connectedListener,
            ConnectionFailedListener connectionFailedListener);
}
