package com.google.android.apps.photos.scanner.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;
import com.google.android.apps.photos.scanner.home.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The holiday reminder: the camera screen marks it scheduled once, the alarm's broadcast posts the
 * notification while the remote flag allows it, and a tap opens home from the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {
    private static final String FLAG = "photosdraper:enable_holiday_2016";
    private Application app;

    /** Play services' flag provider, as a phone with Play services has it. */
    public static final class FlagProvider extends ContentProvider {
        static final Map<String, String> flags = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            for (String key : selectionArgs) {
                if (flags.containsKey(key)) {
                    cursor.addRow(new Object[] {key, flags.get(key)});
                }
            }
            return cursor;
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

    @Before
    public void phoneWithPlayServicesFlags() {
        app = RuntimeEnvironment.getApplication();
        FlagProvider.flags.clear();
        Robolectric.setupContentProvider(FlagProvider.class, "com.google.android.gsf.gservices");
    }

    @Test
    public void cameraScreenSchedulesTheReminderWhoseNotificationOpensHome() throws PendingIntent.CanceledException {
        FlagProvider.flags.put(FLAG, "true");
        HomeActivity first = ScannerStart.start().get();
        first.onboardingSkipView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("photos_scanner_notification_preferences", 0)
                .getBoolean("holiday_scheduled", false));
        // Its dates are in December 2016, which has passed: no alarm is set, so the test sends the
        // alarm's broadcast itself.
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        fireAlarm();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(R.id.photos_scanner_notification_holiday);
        assertEquals(app.getString(R.string.photos_scanner_notification_holiday_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("from_notification", false));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera screen logs the visit and drops the extra, so a later resume does not log it again.
        assertFalse(home.getIntent().hasExtra("from_notification"));

        // The reminder is shown once.
        manager.cancelAll();
        fireAlarm();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void flagOffPostsNothing() throws PendingIntent.CanceledException {
        FlagProvider.flags.put(FLAG, "false");

        fireAlarm();

        assertTrue(app.getSharedPreferences("photos_scanner_notification_preferences", 0)
                .getBoolean("holiday_fired", false));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** Sends the broadcast that the camera screen's alarm holds. */
    private void fireAlarm() throws PendingIntent.CanceledException {
        PendingIntent.getBroadcast(app, R.id.request_holiday_alarm,
                NotificationBroadcastReceiver.createIntent(app), 0).send();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
