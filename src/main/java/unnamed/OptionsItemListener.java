/*
 * Returns true to claim the item, ending ObserverDispatcher.dispatchOptionsItemSelected with true.
 */
package unnamed;

import android.view.MenuItem;

public interface OptionsItemListener {
    boolean onOptionsItemSelected(MenuItem item);
}
