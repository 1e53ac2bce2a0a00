/*
 * Factory that the Clearcut API definition uses to create its client: each buildClient call
 * returns a new ClearcutLoggerClient built from the given context, looper, settings and listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * factories for clearcut logger client.
 */
final class ClearcutClientFactory extends ApiClientFactory {
  @Override
  public final ConnectedClient buildClient(Context context, Looper looper, ClientConfig clientSettings, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    return new ClearcutLoggerClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
  }
}
