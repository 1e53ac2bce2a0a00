package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.pager.PagerActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Deleting a scan in the one-up viewer offers an undo: its action keeps the scan, and letting the
 * bar time out deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UndoSnackbarTest {
    private Context context;
    private SQLiteDatabase database;
    private SnackbarHost snackbars;

    @Before
    public void deleteOneOfTwoScans() throws IOException {
        context = RuntimeEnvironment.getApplication();
        database = ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase();
        long newest = store(2);
        store(1);
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class,
                PagerActivity.createIntent(context, (int) newest)).setup().get();
        snackbars = (SnackbarHost) ComponentLocator.from(activity).get(SnackbarHost.class);
        View delete = activity.findViewById(R.id.delete);
        waitFor(() -> ((PagerView) activity.findViewById(R.id.view_pager)).getChildCount() > 0);

        delete.performClick();
        waitFor(() -> snackbars.shown != null);
        assertNotNull(snackbars.shown);
    }

    @Test
    public void undoKeepsTheScan() {
        ViewGroup bar = (ViewGroup) snackbars.shown.getChildAt(0);
        ((Button) bar.getChildAt(1)).performClick();
        waitFor(() -> readyCount() == 2);
        // Any delete that the dismissal queued would have run by now.
        long settled = System.nanoTime() + 1_000_000_000L;
        waitFor(() -> System.nanoTime() > settled);

        assertNull(snackbars.shown);
        assertEquals(2, readyCount());
        assertEquals(2, DatabaseUtils.queryNumEntries(database, "capture"));
    }

    @Test
    public void timeoutDeletesTheScan() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> DatabaseUtils.queryNumEntries(database, "capture") == 1);

        assertNull(snackbars.shown);
        assertEquals(1, DatabaseUtils.queryNumEntries(database, "capture"));
        assertEquals(1, readyCount());
    }

    private long readyCount() {
        return DatabaseUtils.queryNumEntries(database, "capture", "status = ?",
                new String[] {String.valueOf(CaptureStatus.READY.value)});
    }

    /** A stored scan with its two image files. */
    private long store(long timestampMs) throws IOException {
        for (String name : new String[] {"_" + timestampMs + ".jpg", timestampMs + ".jpg"}) {
            new File(context.getFilesDir(), name).createNewFile();
        }
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 0.75f;
        params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + timestampMs + ".jpg");
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", timestampMs + ".jpg");
        values.put("status", CaptureStatus.READY.value);
        values.put("timestamp_ms", timestampMs);
        return database.insert("capture", null, values);
    }

    /** Tasks run on background threads and report on the main thread. */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.onSpinWait();
        }
    }
}
