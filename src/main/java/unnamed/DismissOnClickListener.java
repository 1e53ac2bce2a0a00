/*
 * Click handler that hides the given view with INVISIBLE, so it keeps its layout space, and, only
 * when both preferences and key are non-null, stores false under that key with a synchronous
 * commit.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {
	private View view;
	private SharedPreferences preferences;
	private String preferenceKey;

	DismissOnClickListener(View view, SharedPreferences preferences, String preferenceKey) {
		this.view = view;
		this.preferences = preferences;
		this.preferenceKey = preferenceKey;
	}

	@Override
	public final void onClick(View v) {
		view.setVisibility(View.INVISIBLE);
		if (preferences != null && preferenceKey != null) {
			preferences.edit().putBoolean(preferenceKey, false).commit();
		}
	}
}
