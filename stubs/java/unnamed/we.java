// Stand-in for the support library's RecyclerView.Adapter.
package unnamed;

import android.database.Observable;
import android.view.ViewGroup;

/** Provides the items of a RecyclerView: their count, holders and binding. */
public abstract class we {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds;

    /** The number of items. */
    public abstract int a();

    /** The stable id of the item at position. */
    public abstract long a(int position);

    /** Binds the item at position to holder. */
    public abstract void a(wy holder, int position);

    /** Creates a holder for an item view in parent. */
    public abstract wy a(ViewGroup parent);

    /** Registers an observer of data changes. */
    public final void a(wg observer) {
        observable.registerObserver(observer);
    }

    /** The observers of one adapter. */
    public static final class AdapterObservable extends Observable<wg> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).a();
            }
        }
    }
}
