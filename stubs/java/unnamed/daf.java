// Stand-in for the network engine (Cronet) type, which this app only builds and binds.
package unnamed;

/** A network engine. */
public abstract class daf {
}
