// Stand-in for Play services' holder of a client's connection state.
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A client's connection state, changed under the lock. */
public final class ConnectionManager {
    public final Lock lock = new ReentrantLock();
    public ResolvedState state;
}
