/*
 * Holds an observable's listener list and the pool of scratch lists that Observable uses as
 * notification snapshots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerState {
    public final ObjectPool cache;
    public final List listeners = new ArrayList();

    public ListenerState() {
        ListPoolConfig config = ListPoolConfigs.DEFAULT_CONFIG;
        this.cache = new ClearingListPool(new BoundedObjectPool(20), config);
    }
}
