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
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.photos.scanner.GservicesFlags;
import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;
import com.google.android.apps.photos.scanner.home.HomeActivity;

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
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cameraScreenSchedulesTheReminderWhoseNotificationOpensHome() throws PendingIntent.CanceledException {
        GservicesFlags.install(FLAG, "true");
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
        GservicesFlags.install(FLAG, "false");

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
