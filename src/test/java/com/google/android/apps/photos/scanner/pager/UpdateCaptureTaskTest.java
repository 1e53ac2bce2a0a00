package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Capture;
import unnamed.CaptureParams;
import unnamed.CaptureStatus;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ExportResult;
import unnamed.ParamsCodec;
import unnamed.Rotation;
import unnamed.ScannerDatabaseHelper;

/** Rotating a stored capture, as the pager's rotate button does. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCaptureTaskTest {
    private Context context;
    private CaptureStore store;

    @Before
    public void storeOneCapture() {
        context = RuntimeEnvironment.getApplication();
        store = ComponentLocator.require(context, CaptureStore.class);
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 0.75f;
        params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
        ContentValues values = new ContentValues();
        values.put("original_filename", "_1-a.jpg");
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", "1-a.jpg");
        values.put("status", CaptureStatus.READY.value);
        values.put("timestamp_ms", 1L);
        ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }

    /** One press of rotate: a quarter turn more, stored through the task. */
    private ExportResult rotate() {
        Capture capture = store.listCaptures().get(0);
        capture.latestResultParams.rotation = (1 + capture.getRotation().index) % 4;
        return new UpdateCaptureTask(capture, false, 2).execute(context);
    }

    @Test
    public void rotationIsStoredAndReported() {
        ExportResult result = rotate();

        assertFalse(result.isError());
        assertEquals(2, result.getExtras().getInt("extra_index"));
        Capture stored = store.listCaptures().get(0);
        assertEquals(Rotation.ROTATE_90, stored.getRotation());
    }

    @Test
    public void fourTurnsLeaveNoLatestParams() {
        for (int i = 0; i < 4; i++) {
            assertFalse(rotate().isError());
        }

        Capture stored = store.listCaptures().get(0);
        assertEquals(Rotation.ROTATE_0, stored.getRotation());
        assertNull(stored.getLatestResultParamsIfChanged());
    }
}
