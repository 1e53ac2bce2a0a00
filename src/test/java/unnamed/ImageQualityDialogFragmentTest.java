/*
 * Tests the scan-quality settings. Selecting the hidden menu item opens an AlertDialog whose radio
 * group and checkbox are written to the ConfigFragment preferences on OK and left unchanged on
 * Cancel. The second test turns debug images on, runs the camera's background task on a four-frame
 * Session, and waits for PNG files in DCIM/DraperDebug. Setup mounts external storage and grants
 * write permission for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;
import com.google.android.apps.photos.scanner.home.CameraFragment$BackgroundProcessTask;
import com.google.android.apps.photos.scanner.vision.Session;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The gallery's hidden scan-quality item opens the settings dialog; OK stores its choices, and with
 * debug images on a finished scan also writes its frames and result to DCIM.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageQualityDialogFragmentTest {
    private Context context;
    private SharedPreferences config;

    @Before
    public void phoneWithStorage() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Mode 0 is Context.MODE_PRIVATE. The name must match the preferences the dialog writes,
        // or every getBoolean below returns its default.
        config = context.getSharedPreferences("ConfigFragment", 0);
    }

    @Test
    public void okStoresTheChoicesAndCancelKeepsThem() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // The item is hidden; its handler still opens the dialog when the item is selected.
        assertFalse(shadowOf(gallery).getOptionsMenu().findItem(R.id.menu_image_quality).isVisible());

        AlertDialog dialog = openDialog(gallery);
        ((RadioGroup) dialog.findViewById(R.id.quality_level)).check(R.id.use_background_quality);
        ((CheckBox) dialog.findViewById(R.id.debug_images)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each default is the opposite of the expected value, so a key the dialog did not write
        // fails the assert.
        assertFalse(config.getBoolean("scan_quality_option", true));
        assertTrue(config.getBoolean("save_debug_images_option", false));

        dialog = openDialog(gallery);
        // The reopened dialog starts from the stored choices, so the debug box is already checked.
        assertTrue(((CheckBox) dialog.findViewById(R.id.debug_images)).isChecked());
        ((RadioGroup) dialog.findViewById(R.id.quality_level)).check(R.id.use_high_quality);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel discards the high-quality pick, so the stored value is still false.
        assertFalse(config.getBoolean("scan_quality_option", true));
    }

    @Test
    public void withDebugImagesOnAScanWritesItsFramesAndResult() {
        // commit() writes synchronously, so the value is stored before it is read for the task
        // below.
        config.edit().putBoolean("save_debug_images_option", true).commit();
        Session session = new Session(100, 80, 100, 80, 1f, false, false);
        // Each frame is dark grey with a lighter 60x40 block from (20,20) to (79,59).
        Bitmap frame = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        for (int y = 20; y < 60; y++) {
            for (int x = 20; x < 80; x++) {
                frame.setPixel(x, y, Color.rgb(220, 200, 150));
            }
        }
        // The same bitmap is added four times, under indices 0 to 3.
        for (int i = 0; i < 4; i++) {
            session.addFullResImage(i, frame, 0);
        }

        // As the camera hands a finished scan on, with the stored debug choice.
        TaskManager.submit(context, new CameraFragment$BackgroundProcessTask(session,
                config.getBoolean("save_debug_images_option", false)));

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "DraperDebug");
        TaskManager tasks = ComponentLocator.get(context, TaskManager.class);
        // Waits for at least five files and for SaveDebugImagesTask to stop running, so no file is
        // still being written when the files are counted.
        Scans.idleUntil(() -> folder.list() != null && folder.list().length >= 5
                && !tasks.isRunning("SaveDebugImagesTask"));
        // Five files is one more than the four frames added.
        assertEquals(5, folder.list().length);
        for (File png : folder.listFiles()) {
            assertTrue(png.getName(), png.getName().endsWith(".png") && png.length() > 0);
        }
    }

    /**
     * Selects the hidden item through the shadow and idles the looper, so the dialog is shown
     * before it is fetched as the latest dialog.
     */
    private static AlertDialog openDialog(GalleryActivity gallery) {
        shadowOf(gallery).clickMenuItem(R.id.menu_image_quality);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
