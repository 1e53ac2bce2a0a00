/*
 * Builds and handles the fragment's options menu: inflates the menu resource, sets which listed
 * items are visible, and routes selections to help, feedback, a store page, a configuration dialog
 * or an action mode. Menu calls may arrive before the fragment has an activity; inflateMenu then
 * declines and sets menuPending, and onAttach invalidates the menu so the framework asks again.
 * onAttach also stores the context and fetches the HelpLauncher that HelpLauncher.register placed
 * in the locator, which both the visibility check and item handling rely on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public final class OptionsMenuHandler implements ViewLifecycle, OptionsMenuCreator, OptionsItemListener,
		OptionsMenuPreparer, Observer {
	/**
	 * Read on every create and prepare pass, so a change shows once the menu is prepared again.
	 */
	public boolean showConfig;
	private boolean menuPending;
	private ActionModeProvider callbacks;
	private HelpLauncher helpMenu;
	private Context context;
	private SharedPreferences preferences;
	/**
	 * Every id here must name an item in the inflated menu; findItem results are used without a
	 * null check.
	 */
	private int[] menuItemIds;
	private FragmentInfo fragment;
	private int requestCode;

	public OptionsMenuHandler(ObserverDispatcher dispatcher,
			FragmentInfo fragment,
			ActionModeProvider callbacks,
			int[] menuItemIds,
			int requestCode) {
		
		this.fragment = fragment;
		this.callbacks = callbacks;
		this.menuItemIds = menuItemIds;
		this.requestCode = requestCode;
		dispatcher.addObserver(this);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		return inflateMenu(menu);
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		return inflateMenu(menu);
	}
	
	/**
	 * Returning false while the fragment has no activity tells the framework not to show the menu;
	 * menuPending makes onAttach retry.
	 */
	private final boolean inflateMenu(Menu menu) {
		if (fragment.getActivity() == null) {
			menuPending = true;
			return false;
		}
		// Create and prepare both come here with the same menu: inflate only while it lacks the items.
		if (menu.findItem(2131493194) == null) {
			fragment.getActivity().getMenuInflater().inflate(2131820545, menu);
		}
		// Per listed id: the configuration-dialog item is always hidden, the store item shows only
		// when PackageUtils.isPhotosAppEnabled is false, the action-mode item follows showConfig,
		// and all others are shown.
		for (int j : menuItemIds) {
			if (j == 2131493195) {
				menu.findItem(j).setVisible(false);
			} else if (j == 2131493196) {
				menu.findItem(j).setVisible(PackageUtils.isPhotosAppEnabled(context) ? false : true);
			} else if (j == 2131493192) {
				menu.findItem(j).setVisible(showConfig);
			} else {
				menu.findItem(j).setVisible(true);
			}
		}
		return true;
	}

	@Override
	public final void onAttach(Context context, ComponentLocator locator, Bundle b) {
		this.context = context;
		helpMenu = (HelpLauncher) locator.get(HelpLauncher.class);
		if (menuPending) {
			fragment.getActivity().invalidateOptionsMenu();
		}
	}
	
	/**
	 * Unrecognized ids return false so other handlers can take them; recognized ones return true
	 * even when nothing starts, such as the action-mode item without a callback.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		if (item.getItemId() == 2131493193) {
			FeedbackHelper.startFeedback(helpMenu.activity);
		} else if (item.getItemId() == 2131493194) {
			helpMenu.launchHelp();
		} else if (item.getItemId() == 2131493196) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=com.google.android.apps.photos"));
			context.startActivity(i);
		} else if (item.getItemId() == 2131493195) {
			// Both flags are read from the ConfigFragment preferences, quality defaulting to
			// EqualityUtil.defaultHighQuality() and debug images to false, and handed to the
			// dialog as arguments.
			preferences = context.getSharedPreferences("ConfigFragment", Context.MODE_PRIVATE);
			boolean downloadHighRes = preferences.getBoolean("scan_quality_option", EqualityUtil.defaultHighQuality());
			boolean saveHumDebug = preferences.getBoolean("save_debug_images_option", false);
			Bundle bundle = new Bundle();
			bundle.putBoolean("use_high_quality", downloadHighRes);
			bundle.putBoolean("save_debug_images", saveHumDebug);
			ImageQualityDialogFragment f = new ImageQualityDialogFragment();
			f.setArguments(bundle);
			// Targets the fragment with requestCode, then shows through the activity's fragment
			// manager under the tag dialog_config.
			f.setTargetFragment(fragment, requestCode);
			f.show(fragment.getActivity().fragments.host.fragmentManager, "dialog_config");
		} else if (item.getItemId() == 2131493192) {
			if (callbacks != null && callbacks.getActionModeCallback() != null) {
				fragment.getActivity().startActionMode(callbacks.getActionModeCallback());
			}
		} else {
			return false;
		}
		// Only the feedback, help and store items are logged, and only when a logger is present.
		if (callbacks != null && callbacks.getEventLogger() != null) {
			if (item.getItemId() == 2131493193) {
				callbacks.getEventLogger().log(MessageKeys.contactTwitter);
			} else if (item.getItemId() == 2131493194) {
				callbacks.getEventLogger().log(MessageKeys.contactDepartment);
			} else if (item.getItemId() == 2131493196) {
				callbacks.getEventLogger().log(MessageKeys.contactManager);
			}
		}
		handled = true;
		return handled;
	}
}
