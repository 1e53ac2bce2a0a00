/*
 * Shows the gallery fragment in the main container and, on request, a permission rationale
 * fragment in a second container. The canFinish flag ties together showPermissionRationale,
 * onPause and onBackPressed. Showing the rationale clears the flag, so the next back press does
 * not finish the activity. Pausing removes the rationale and sets the flag again. onResume adds
 * the gallery fragment when none is present.
 */
package com.google.android.apps.photos.scanner.gallery;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.photos.scanner.R;

import unnamed.BaseActivity;
import unnamed.FragmentInfo;
import unnamed.GalleryFragment;
import unnamed.HelpLauncher;
import unnamed.ImpressionTrackingMixin;
import unnamed.Linkable;
import unnamed.MetricEvent;
import unnamed.PermissionRationaleFragment;
import unnamed.PermissionRationaleHost;
import unnamed.Primes;
import unnamed.SelectionManager;

/**
 * Activity that hosts the gallery fragment and, when asked, a permission rationale fragment.
 */
public final class GalleryActivity extends BaseActivity implements PermissionRationaleHost, Linkable {
    private View container;
    /**
     * True when a back press should finish the activity; false only while a rationale opened by
     * showPermissionRationale has not been removed or backed out of.
     */
    private boolean canFinish;

    public GalleryActivity() {
        // The mixins are attached in the constructor, so they are part of the lifecycle before
        // onCreate runs.
        new SelectionManager(this, this.lifecycle, this).attach(binder);
        new ImpressionTrackingMixin(this, this.lifecycle);
        new HelpLauncher(this, this.lifecycle).register(this.binder);
        canFinish = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery);
        ((Primes) this.binder.get(Primes.class)).stopTimer(MetricEvent.GALLERY_START.eventName);
        // Null when the layout has no fragment container; onResume and showPermissionRationale
        // then do nothing.
        container = findViewById(R.id.fragment_container);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PermissionRationaleFragment permissionRationaleFragment = (PermissionRationaleFragment) this.fragments.host.fragmentManager.findFragmentById(R.id.permission_rationale_container);
        if (permissionRationaleFragment != null) {
            // The rationale is removed on every pause, so it must be requested again after the
            // activity comes back.
            this.fragments.host.fragmentManager.beginTransaction().remove(permissionRationaleFragment).commit();
            canFinish = true;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (container != null) {
            GalleryFragment galleryFragment = (GalleryFragment) this.fragments.host.fragmentManager.findFragmentById(R.id.fragment_container);
            canFinish = true;
            if (galleryFragment == null) {
                // The gallery fragment is added only when missing, so one the fragment manager
                // already holds is kept.
                replaceFragment(R.id.fragment_container, new GalleryFragment());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After super handles the press, a false flag absorbs exactly one press: it is reset, and
        // only the following press finishes the activity.
        if (canFinish) {
            finish();
        } else {
            canFinish = true;
        }
    }

    @Override
    public final void showPermissionRationale(String str) {
        if (container != null) {
            canFinish = false;
            PermissionRationaleFragment permissionRationaleFragment = (PermissionRationaleFragment) this.fragments.host.fragmentManager.findFragmentById(R.id.permission_rationale_container);
            // An existing rationale fragment is reused with its original arguments, so a different
            // permission string passed here is not applied to it.
            if (permissionRationaleFragment == null) {
                permissionRationaleFragment = new PermissionRationaleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("permission", str);
                permissionRationaleFragment.setArguments(bundle);
            }
            replaceFragment(R.id.permission_rationale_container, permissionRationaleFragment);
        }
    }

    private final void replaceFragment(int layoutId, FragmentInfo fragment) {
        // Every replacement goes on the back stack, so a back press can undo it.
        this.fragments.host.fragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack().commit();
    }

    @Override
    public final FragmentInfo getLinkedItem() {
        return this.fragments.host.fragmentManager.findFragmentById(R.id.fragment_container);
    }
}
