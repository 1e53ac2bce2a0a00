// Stand-in for Play services' connection callbacks type.
package unnamed;

/** Told when an API client connects. */
public interface ConnectedListener {
}
