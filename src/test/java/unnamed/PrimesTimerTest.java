package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

/**
 * The monitor's timers: a timer started and stopped is recorded into the monitor's sink, which
 * hands it to the logging client's device log.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrimesTimerTest {

    @Test
    public void stoppedTimerReachesTheLoggingClient() {
        // The flag store must answer before the application starts, as on a device.
        ShadowContentResolver.registerProviderInternal("com.google.android.gsf.gservices",
                new FlagStore("photosdraper:enable_primes_timer_metric", "true"));
        Application application = RuntimeEnvironment.getApplication();
        MetricsApi monitor = new ComponentFactory(application).create();

        monitor.startTimer(AppEvent.APP_START.tag);
        monitor.stopTimer(AppEvent.APP_START.tag);

        assertTrue(awaitLog(DefaultAccount.TAG, AppEvent.APP_START.tag));
    }

    /** Waits up to five seconds for a log line with the tag that contains the text. */
    static boolean awaitLog(String tag, String text) {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(text)) {
                    return true;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < deadline);
        return false;
    }

    /** The device's flag store, answering with (key, value) rows. */
    static final class FlagStore extends ContentProvider {
        private final String key;
        private final String value;

        FlagStore(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (key.equals(selectionArgs[0])) {
                cursor.addRow(new Object[] {key, value});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
