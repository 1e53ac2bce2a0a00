// Stand-in for Play services' key of an API client type.
package unnamed;

/** Identifies the client type of one API. */
public final class ApiClientKey {
}
