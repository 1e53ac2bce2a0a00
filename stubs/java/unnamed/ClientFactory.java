// Stand-in for the Play-services wrapper's logger factory.
package unnamed;

import android.content.Context;

/** Creates the logger of a log source. */
public final class ClientFactory {
    public ClientApi create(Context context, String logSource, String loggingId) {
        return new ClientApi(new ClearcutLogger(context, logSource, loggingId));
    }
}
