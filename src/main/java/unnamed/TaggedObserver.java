/*
 * Supplies a StateSaver observer's tag in place of its class name; duplicates throw.
 */
package unnamed;

public interface TaggedObserver {
    String getObserverTag();
}
