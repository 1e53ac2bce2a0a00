/*
 * Returns true if it added items; any true makes menu creation report true.
 */
package unnamed;

import android.view.Menu;

public interface OptionsMenuCreator {
    boolean onCreateOptionsMenu(Menu menu);
}
