/*
 * Checks the gallery's save path while write access to external storage is not yet held. The
 * @Before method makes one scan, opens the gallery, presses its action button and keeps the
 * permission request that results. Each test then answers that request through answer, which feeds
 * the activity's onRequestPermissionsResult with the stored request code. A grant is followed by
 * waiting for the export view, and a denial by checks on the rationale text and the settings link.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Saving without storage access asks for it: a grant goes on with the save, a denial explains why
 * it is needed and links to the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    private Context context;
    private GalleryActivity activity;
    /**
     * Recorded by the shadow activity during setup; its code and permission array are sent back
     * unchanged, so the activity sees the answer to its own request.
     */
    private PermissionsRequest request;

    @Before
    public void saveAsksForStorage() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Scans.make(context, 1);
        activity = Scans.openGallery(1);

        activity.findViewById(R.id.gallery_action_button).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void grantGoesOnWithTheSave() {
        // The grant is recorded in the shadow application as well as answered, so a later
        // permission check inside the app sees it too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(PackageManager.PERMISSION_GRANTED);
        // The DCIM/PhotoScan file is checked only after the export view turns visible, since the
        // save finishes off the test thread.
        Scans.idleUntil(() -> activity.findViewById(R.id.export_photo_presenter).getVisibility() == View.VISIBLE);

        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoScan/1-scan.jpg").isFile());
        assertNull(rationale());
    }

    @Test
    public void denialShowsTheRationaleWithASettingsLink() {
        answer(PackageManager.PERMISSION_DENIED);

        assertNotNull(rationale());
        activity.findViewById(R.id.permission_settings_button).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent targets this app's own details page through a package: URI built from its
        // package name.
        assertEquals(Uri.parse("package:" + context.getPackageName()), settings.getData());

        // Back closes the rationale, not the gallery.
        activity.onBackPressed();
        assertNull(rationale());
        // isFinishing stays false, showing that the back press was taken by the rationale instead
        // of closing the activity.
        assertFalse(activity.isFinishing());
    }

    private void answer(int grant) {
        // Holds one result entry per requested permission: the single-element grant array pairs
        // with the one permission in the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant});
    }

    /**
     * Returns null once the rationale text has left the activity's view tree, which is how the
     * tests tell that it is gone.
     */
    private View rationale() {
        return activity.findViewById(R.id.permission_rationale_text);
    }
}
