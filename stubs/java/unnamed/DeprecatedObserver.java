// Stand-in for a lifecycle library observer role that the dispatchers only test for.
package unnamed;

public interface DeprecatedObserver {
}
