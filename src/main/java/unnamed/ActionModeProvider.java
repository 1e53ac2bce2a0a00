/*
 * Supplies the event logger and action mode callback that OptionsMenuHandler reads.
 */
package unnamed;

import android.view.ActionMode;

public interface ActionModeProvider {
	ActionBarLogger getEventLogger();
	ActionMode.Callback getActionModeCallback();
	
}
