// Stand-in for the dependency-injection provider type of the network module.
package unnamed;

/** Provides a value. */
public interface byr {
    Object a();
}
