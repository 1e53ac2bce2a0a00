// Stand-in for Play services' client listener type.
package unnamed;

/** Listens to one API client. */
public interface ClientListener {
}
