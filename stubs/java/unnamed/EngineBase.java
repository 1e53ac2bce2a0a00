// Stand-in for the network engine's base class of its implementations.
package unnamed;

/** Base of the network engine implementations, such as the Java engine. */
public abstract class EngineBase extends daf {
}
