/*
 * Checks which fragments HomeActivity attaches to its fixed slots once onboarding is marked done.
 * The @Before method sets the onboarding flag in the HomeActivity preferences file, so
 * ScannerStart.start lands on the camera slots instead of the video. The permission test denies
 * the camera in the shadow application and pauses and resumes the activity. It then checks the
 * start fragment, its needs-permission message, the permission request and the settings link.
 * Granting and resuming again puts the camera fragment back and removes the start fragment.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CaptureButtonFragment;
import unnamed.FragmentInfo;
import unnamed.FragmentRegistry;
import unnamed.ScannerStartFragment;

/** The home screen's routing by device capability and camera permission. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest {

    @Before
    public void onboardingDone() {
        // commit writes synchronously, unlike apply, so the flag is stored before the activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("HomeActivity", 0).edit()
                .putBoolean("onboarding", true).commit();
    }

    @Test
    public void phoneOpensTheCameraWithItsButtons() {
        HomeActivity home = ScannerStart.start().get();
        FragmentRegistry fragments = home.fragments.host.fragmentManager;

        assertEquals(View.GONE, home.onboardingView.getVisibility());
        assertTrue(fragments.findFragmentById(R.id.fragment_one_up) instanceof CameraFragment);
        assertTrue(fragments.findFragmentById(R.id.fragment_capture_button) instanceof CaptureButtonFragment);
        assertTrue(fragments.findFragmentById(R.id.fragment_gallery_button) instanceof GalleryButtonFragment);
        assertNull(fragments.findFragmentById(R.id.fragment_home_start));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
    }

    @Test
    public void withoutCameraPermissionTheStartScreenAsksAndOpensAppSettings() {
        ActivityController<HomeActivity> controller = ScannerStart.start();
        HomeActivity home = controller.get();
        FragmentRegistry fragments = home.fragments.host.fragmentManager;

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // The pause and resume run the activity's resume path again, now with the camera denied;
        // idling the main looper then runs the work that path posts.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentInfo start = fragments.findFragmentById(R.id.fragment_home_start);
        assertTrue(start instanceof ScannerStartFragment);
        assertNull(fragments.findFragmentById(R.id.fragment_one_up));
        assertEquals(View.VISIBLE, start.getView().findViewById(R.id.start_needs_permission).getVisibility());
        // Only the needs-permission message is visible; the unsupported-device message in the same
        // fragment stays INVISIBLE.
        assertEquals(View.INVISIBLE, start.getView().findViewById(R.id.start_unsupported).getVisibility());
        // The activity also asks for the camera itself, with exactly one permission in the array.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        start.getView().findViewById(R.id.start_settings_button).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A package: URI with this app's name opens its own settings page.
        assertEquals(Uri.parse("package:" + home.getPackageName()), settings.getData());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        // No looper idle follows this resume, so the camera fragment is expected to be back as
        // soon as resume returns.
        assertTrue(fragments.findFragmentById(R.id.fragment_one_up) instanceof CameraFragment);
        assertNull(fragments.findFragmentById(R.id.fragment_home_start));
    }
}
