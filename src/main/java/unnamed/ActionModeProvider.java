package unnamed;

import android.view.ActionMode;

/**
 * OptionsMenuHandler accepts null from either method.
 */
public interface ActionModeProvider {
	EventLogger getEventLogger();
	ActionMode.Callback getActionModeCallback();
	
}
