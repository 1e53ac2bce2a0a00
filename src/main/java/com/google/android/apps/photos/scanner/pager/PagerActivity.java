/*
 * Hosts one full-screen pager fragment that opens at the image index passed in the launching
 * intent. createIntent writes the index under the same extra that onCreate reads back. The
 * fragment is added only when its container is empty, so a recreated activity keeps the fragment
 * it restored. Back and up navigation both go through onBackPressed, which lets the fragment block
 * leaving while it has unsaved changes.
 */
package com.google.android.apps.photos.scanner.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ChangeTracker;
import unnamed.FragmentInfo;
import unnamed.FragmentRegistry;
import unnamed.HelpLauncher;
import unnamed.MetricEvent;
import unnamed.Primes;
import unnamed.ScanPagerFragment;

public class PagerActivity extends BaseActivity {
    public PagerActivity() {
        new HelpLauncher(this, lifecycle).register(binder);
    }

    /**
     * The index is read back in onCreate, with -1 used when the extra is absent.
     */
    public static Intent createIntent(Context context, int i) {
        Intent intent = new Intent(context, PagerActivity.class);
        intent.putExtra("start_image_key", i);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stable, fullscreen layout behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(1280);
        setContentView(2130968660);
        FragmentRegistry fragmentController = fragments.host.fragmentManager;
        // This runs only on a first creation: after recreation the fragment manager already holds
        // the fragment, and adding it again would stack a second one. The pager start timer is
        // stopped only on this path.
        if (fragmentController.findFragmentById(2131493162) == null) {
            ScanPagerFragment newInstance = ScanPagerFragment.newInstance(getIntent().getIntExtra("start_image_key", -1));
            fragmentController.beginTransaction().add(2131493162, newInstance).commit();
            ((Primes) binder.lookup(Primes.class)).stopTimer(MetricEvent.GALLERY_START_PAGER.eventName);
        }
    }

    @Override
    public final boolean handleNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        FragmentInfo findFragmentById = fragments.host.fragmentManager.findFragmentById(2131493162);
        // A fragment reporting pending changes swallows the press, so neither back nor up leaves
        // the activity.
        if ((findFragmentById instanceof ChangeTracker) && ((ChangeTracker) findFragmentById).hasPendingChanges()) {
            return;
        }
        super.onBackPressed();
    }
}
