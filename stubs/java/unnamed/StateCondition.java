// Stand-in for Play services' connection-state condition type.
package unnamed;

/** Whether a connection state is resolved. */
public interface StateCondition {
    boolean isResolved();
}
