/*
 * Returns true if it changed the menu; any true makes preparation report true.
 */
package unnamed;

import android.view.Menu;

public interface OptionsMenuPreparer {
    boolean onPrepareOptionsMenu(Menu menu);
}
