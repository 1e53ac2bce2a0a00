// Stand-in for Play services' client settings.
package unnamed;

/** Settings of an API client; the stand-in client needs none. */
public final class ClientConfig {
}
