// Stand-in for Play services' API client type.
package unnamed;

/** The client an API's calls run on. */
public interface ConnectedClient {
}
