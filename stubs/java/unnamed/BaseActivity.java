// Stand-in for the support library's fragment activity, with the lifecycle library's binder.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The base of the app's activities. It owns the activity's binder (below the application's), the
 * observer dispatcher that the mixins subscribe to, and the fragment manager, which it moves
 * through the activity's lifecycle and whose fragments it saves and restores.
 */
public class BaseActivity extends Activity implements ComponentHost {
    private static final String FRAGMENTS = "android:support:fragments";

    public final ComponentDispatcher lifecycle = new ComponentDispatcher();
    public final ComponentLocator binder = new ComponentLocator();
    // HomeActivity's names of the same dispatcher and binder.
    public final ComponentDispatcher componentContainer = lifecycle;
    public final ComponentLocator componentLocator = binder;
    public final FragmentController fragments = new FragmentController(this);

    /** Holds the activity's fragment manager, reached as fragments.host.fragmentManager. */
    public static final class FragmentController {
        public final FragmentHost host;

        FragmentController(BaseActivity activity) {
            host = new FragmentHost(activity);
        }
    }

    public static final class FragmentHost {
        public final FragmentManager fragmentManager;

        FragmentHost(BaseActivity activity) {
            fragmentManager = new FragmentManager(activity, null);
        }
    }

    @Override
    public ComponentLocator getComponentLocator() {
        return binder;
    }

    /** Called once the binder is attached, before the activity's own onCreate work. */
    protected void onCreateComponents(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        binder.attach(this, lifecycle);
        lifecycle.addDispatcher(observer -> {
            if (observer instanceof ViewLifecycle) {
                ((ViewLifecycle) observer).onAttach(this, binder, savedInstanceState);
            }
        });
        onCreateComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        FragmentManager manager = fragments.host.fragmentManager;
        if (savedInstanceState != null && savedInstanceState.getBundle(FRAGMENTS) != null) {
            manager.restoreState(savedInstanceState.getBundle(FRAGMENTS));
        }
        manager.moveAllTo(FragmentManager.CREATED);
        lifecycle.addCreateDispatcher(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.host.fragmentManager.moveAllTo(FragmentManager.STARTED);
        lifecycle.addStartDispatcher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.addResumeDispatcher();
    }

    /** Resumes the fragments, including those added in onResume, then offers the state restore. */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.host.fragmentManager.moveAllTo(FragmentManager.RESUMED);
        lifecycle.removeDispatcher(lifecycle.resumeDispatcher);
        lifecycle.resumeDispatcher =
                lifecycle.addDispatcher(new ComponentRestoreCallback(lifecycle, null));
    }

    @Override
    protected void onPause() {
        fragments.host.fragmentManager.moveAllTo(FragmentManager.STARTED);
        lifecycle.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.host.fragmentManager.moveAllTo(FragmentManager.ACTIVITY_CREATED);
        lifecycle.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.host.fragmentManager.moveAllTo(FragmentManager.INITIALIZING);
        lifecycle.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragments.host.fragmentManager.saveState());
        lifecycle.addSaveDispatcher(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lifecycle.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        lifecycle.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
        fragments.host.fragmentManager.dispatchRequestPermissionsResult(
                requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        fragments.host.fragmentManager.dispatchConfigurationChanged(configuration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu) | lifecycle.dispatchCreateOptionsMenu(menu)
                | fragments.host.fragmentManager.dispatchCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu) | lifecycle.dispatchPrepareOptionsMenu(menu)
                | fragments.host.fragmentManager.dispatchPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return lifecycle.dispatchOptionsItemSelected(item)
                || fragments.host.fragmentManager.dispatchOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigateUp() {
        return lifecycle.dispatchNavigateUp() || handleNavigateUp();
    }

    /** Up when no observer took it: to the parent activity. */
    public boolean handleNavigateUp() {
        return super.onNavigateUp();
    }

    /** Observers first, then the fragment back stack, then the activity's own back. */
    @Override
    public void onBackPressed() {
        if (lifecycle.dispatchBackPressed() || fragments.host.fragmentManager.popBackStack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return lifecycle.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /** The toolbar becomes the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar is the platform's, so the activity is its own delegate. */
    public BaseActivity getDelegate() {
        return this;
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
