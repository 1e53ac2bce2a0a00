/*
 * Runs CameraFragment's insert task directly, with no camera, on two blank bitmaps and a
 * hand-built CaptureParams. It then reads the result back from the CaptureStore. The test checks
 * that the task gives back the Session reference taken just before it runs. It also checks that
 * exactly one capture is listed, with the given timestamp and parameters, and that both of its
 * image files exist under the app's files directory.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.photos.scanner.vision.Session;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Capture;
import unnamed.CaptureParams;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ExportResult;

/** A finished scan is stored: its row, both image files, and its parameters. */
@RunWith(RobolectricTestRunner.class)
public class InsertCaptureTaskTest {

    @Test
    public void storedCaptureIsListedWithItsParamsAndFiles() {
        Context context = RuntimeEnvironment.getApplication();
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 1.5f;
        // Eight floats form four x,y corner pairs; the stored copy must equal them exactly, with
        // zero tolerance.
        params.corners = new float[] {-0.9f, -0.8f, -0.9f, 0.8f, 0.9f, 0.8f, 0.9f, -0.8f};
        params.orientation = 90;
        // The processing task takes a session reference that the insert task gives back.
        Session.acquire();

        // Two bitmaps of different sizes go in with the params and the timestamp 1234; execute
        // returns the task's ExportResult.
        ExportResult result = new CameraFragment$InsertCaptureTask(
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), params,
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), 1234L).execute(context);

        assertFalse(result.isError());
        // acquire raised the static count to 1, and the task's release brings it back to 0.
        assertEquals(0, Session.activeCount.get());
        List<Capture> captures = ComponentLocator.require(context, CaptureStore.class).listCaptures();
        assertEquals(1, captures.size());
        Capture capture = captures.get(0);
        assertEquals(1234L, capture.timestampMs);
        assertEquals(1.5f, capture.originalResultParams.aspectRatio, 0.0f);
        assertArrayEquals(params.corners, capture.originalResultParams.corners, 0.0f);
        assertEquals(90, capture.originalResultParams.orientation);
        // The 90 stays in the stored params, while the capture's own rotation index is 0.
        assertEquals(0, capture.getRotation().index);
        assertTrue(new File(context.getFilesDir(), capture.originalPath).isFile());
        assertTrue(new File(context.getFilesDir(), capture.resultPath).isFile());
    }
}
