/*
 * Robolectric tests of saving scans to the shared DCIM/PhotoScan folder. @Before mounts writable
 * storage and stores three scans one, two and three minutes after TIME. The tests cover the
 * first-time confirmation with its don't-show option, a save of all scans when nothing is
 * selected, and cancelling mid-save. Checks span the EXIF and XMP data in the file, the app's
 * files and rows, the media scanner paths and the gallery's follow-up views.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import unnamed.ComponentLocator;
import unnamed.ScannerDatabaseHelper;

/**
 * Saving moves scans to the device's photo folder: each with its date written into the JPEG, gone
 * from the app's own store, and handed to the media scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveScansTest {
    /**
     * Milliseconds since the epoch; offsets of i * 60_000 give scans one minute apart.
     */
    private static final long TIME = 1500000000000L;
    private Context context;
    private File folder;

    @Before
    public void phoneWithStorage() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same public DCIM subfolder the save writes to, resolved against the shadow's
        // external storage.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoScan");
        for (int i = 1; i <= 3; i++) {
            Scans.make(context, TIME + i * 60_000);
        }
    }

    @Test
    public void firstSaveOfASelectionAsksThenMovesItWithItsDate() throws Exception {
        GalleryActivity activity = Scans.openGallery(3);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gallery_grid);
        // Newest first, child 1 is the middle scan, TIME + 120_000, and its long click selects it
        // alone.
        grid.getChildAt(1).findViewById(R.id.grid_image).performLongClick();
        activity.findViewById(R.id.gallery_action_button).performClick();

        // The first-time flag is unset here, so the button asks before saving.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Ticking don't-show is what sets first_time_save_use to false, checked at the end.
        ask.findViewById(R.id.photos_saved_dont_show).performClick();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One idle runs the positive click's follow-up, so the progress dialog is showing before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        Scans.idleUntil(() -> !progress.isShowing());

        String name = (TIME + 120_000) + "-scan.jpg";
        File saved = new File(folder, name);
        ExifInterface exif = new ExifInterface(saved.getAbsolutePath());
        // SimpleDateFormat uses the default time zone, and the stored EXIF date must match that
        // local rendering of the capture's timestamp.
        assertEquals(new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date(TIME + 120_000)),
                exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
        // The XMP packet, after the EXIF block, carries the photo's id.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).matches(
                "(?s)\u00ff\u00d8\u00ff\u00e1..Exif.*http://ns.adobe.com/xap/1.0/\0.*GPhotoScan:PhotoId=\"[0-9a-f-]{36}\".*"));
        // Saving moves files rather than copying them: both the result and the underscore-prefixed
        // original leave internal storage.
        assertFalse(new File(context.getFilesDir(), name).exists());
        assertFalse(new File(context.getFilesDir(), "_" + name).exists());
        // Only the saved scan's row is removed, leaving two of three.
        assertEquals(2, DatabaseUtils.queryNumEntries(
                ComponentLocator.require(context, ScannerDatabaseHelper.class).getReadableDatabase(), "capture"));
        // The saved path is handed to the media scanner so the photo shows in other apps.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Scans.idleUntil(() -> grid.getChildCount() == 2);
        // Not asked again next time.
        assertFalse(context.getSharedPreferences("photos_scanner_gallery_preferences", 0)
                .getBoolean("first_time_save_use", true));
    }

    @Test
    public void saveWithNothingSelectedSavesAllAndSaysSo() {
        // Setting the flag to false skips the confirmation, so a click starts saving straight
        // away.
        context.getSharedPreferences("photos_scanner_gallery_preferences", 0).edit()
                .putBoolean("first_time_save_use", false).commit();
        GalleryActivity activity = Scans.openGallery(3);

        activity.findViewById(R.id.gallery_action_button).performClick();
        Scans.idleUntil(() -> activity.findViewById(R.id.export_photo_presenter).getVisibility() == View.VISIBLE);

        // With no selection, all three scans are written to the folder and none stay in the grid.
        assertEquals(3, folder.list().length);
        assertEquals(3, ShadowMediaScannerConnection.getSavedPaths().size());
        // After the gallery reloads with zero scans, its empty state shows the saved title and the
        // open-photos button.
        Scans.idleUntil(() -> activity.findViewById(R.id.gallery_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_saved_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_open_photos).getVisibility());
    }

    @Test
    public void cancelInTheProgressDialogDropsTheSave() throws InterruptedException {
        context.getSharedPreferences("photos_scanner_gallery_preferences", 0).edit()
                .putBoolean("first_time_save_use", false).commit();
        GalleryActivity activity = Scans.openGallery(3);
        activity.findViewById(R.id.gallery_action_button).performClick();
        // The idle lets the progress dialog appear before it is cancelled.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog progress = ShadowDialog.getLatestDialog();
        progress.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // The task gives up waiting for the media scanner after 5 s; its result is then dropped.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        // The dropped result shows no saved note.
        assertEquals(View.GONE, activity.findViewById(R.id.export_photo_presenter).getVisibility());
    }
}
