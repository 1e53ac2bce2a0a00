/*
 * Reports whether the connection manager's current state object is a ResolvedState, reading the
 * state again on every call.
 */
package unnamed;

public final class ResolvableCondition implements StateCondition {
    private ConnectionManager host;
    
    ResolvableCondition() {
    }
    
    public ResolvableCondition(ConnectionManager host) {
        this.host = host;
    }
    
    @Override
    public final boolean isResolved() {
        return this.host.state instanceof ResolvedState;
    }
}
