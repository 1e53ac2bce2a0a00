/*
 * Robolectric tests of the gallery's open-saved-photos button after a save of all scans. One test
 * leaves the companion photos package uninstalled and the other installs it. Both check which
 * intent the button starts, and the second also checks the broadcast sent to the companion app.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Once every scan is saved, the gallery's button opens the saved photos: in the companion photos
 * app when it is there, else in any gallery app.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenSavedPhotosTest {
    private static final String PHOTOS = "com.google.android.apps.photos";
    private Context context;

    /**
     * Storage is mounted and writable, and the first-time flag is false, so the save runs without
     * the confirmation dialog.
     */
    @Before
    public void twoScansNotAskingBeforeSaving() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        context.getSharedPreferences("photos_scanner_gallery_preferences", 0).edit()
                .putBoolean("first_time_save_use", false).commit();
        // Two ready scans, with result and original files, for the save to move.
        Scans.make(context, 1);
        Scans.make(context, 2);
    }

    @Test
    public void opensAGalleryAppWithoutTheCompanionApp() {
        Intent intent = saveAllAndOpen();

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Without the companion package, the button falls back to a generic view of external
        // images that any gallery app can handle.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, intent.getData());
    }

    @Test
    public void opensTheCompanionAppWhenInstalled() {
        PackageInfo photos = new PackageInfo();
        photos.packageName = PHOTOS;
        // Installing only a PackageInfo with the package name is enough for it to count as
        // present.
        shadowOf(context.getPackageManager()).installPackage(photos);

        Intent intent = saveAllAndOpen();

        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_APP_GALLERY));
        // The intent is pinned to the companion package rather than left to the system's chooser.
        assertEquals(PHOTOS, intent.getPackage());
        // The companion app was told about the new photos.
        assertEquals("com.google.android.apps.photos.assistant.scanner.sessionreceiver.NEW_SESSION_ACTION",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    private Intent saveAllAndOpen() {
        GalleryActivity activity = Scans.openGallery(2);
        // Nothing is selected, so the action button saves every scan.
        activity.findViewById(R.id.gallery_action_button).performClick();
        // The save is done when its note shows.
        Scans.idleUntil(() -> activity.findViewById(R.id.export_photo_presenter).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_open_photos).getVisibility());
        activity.findViewById(R.id.gallery_open_photos).performClick();
        // The click's startActivity is recorded by the shadow, not run, so the intent can be
        // inspected here.
        return shadowOf(activity).getNextStartedActivity();
    }
}
