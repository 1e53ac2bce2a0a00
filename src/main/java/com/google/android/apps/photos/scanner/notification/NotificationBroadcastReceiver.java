/*
 * Posts a one-time notification that opens the scanner home screen, guarded by a
 * shared-preferences flag and a remote boolean flag. onReceive marks the preference flag first,
 * builds the notification through the support builder, then either queues it to a side channel or
 * posts it through the platform manager, and finally logs an event. createIntent builds the
 * explicit intent that targets this receiver.
 */
package com.google.android.apps.photos.scanner.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.apps.photos.scanner.R;

import unnamed.NotificationHolidayEvent;
import unnamed.ContentFlags;
import unnamed.NotificationSupport;
import unnamed.NotificationManagerHelper;
import unnamed.SideChannelManager.NotifyTask;
import unnamed.SideChannelManager;
import unnamed.SimpleNotificationBuilder;
import unnamed.NotificationBuilder;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationBroadcastReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Before the cutoff time a separate test key is used.
        boolean fired = context.getSharedPreferences("photos_scanner_notification_preferences", 0)
                .getBoolean(System.currentTimeMillis() < 1481656177000L
                        ? "holiday_fired_test" : "holiday_fired", false);
        if (!fired) {
            // The flag is written before the remote flag is checked, so a disabled remote flag
            // still uses up the single delivery; apply() saves asynchronously.
            context.getSharedPreferences("photos_scanner_notification_preferences", 0)
                    .edit().putBoolean(System.currentTimeMillis() < 1481656177000L
                            ? "holiday_fired_test" : "holiday_fired", true).apply();
            // Treated as enabled when the flag is absent.
            boolean holidayEnabled = ContentFlags.getBoolean(context.getContentResolver(),
                    "photosdraper:enable_holiday_2016", true);
            if (holidayEnabled) {
                Intent openHome = new Intent()
                        .setClassName(context, "com.google.android.apps.photos.scanner.home.HomeActivity")
                        .addFlags(67108864);
                openHome.putExtra("from_notification", true);
                // With flags 0, an existing matching PendingIntent for this request code is
                // returned as is, keeping its old extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, R.id.photos_scanner_notification_holiday_request, openHome, 0);
                Resources resources = context.getResources();
                NotificationBuilder notificationBuilder = new SimpleNotificationBuilder(context);
                String holidayNotificationTitle = resources.getString(R.string.photos_scanner_notification_holiday_title);
                // The ticker and the content title use the same string.
                notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(holidayNotificationTitle);
                notificationBuilder.notification.icon = R.drawable.quantum_ic_photos_scanner_white_24;
                notificationBuilder.contentTitle = NotificationBuilder.limitLength(resources.getString(R.string.photos_scanner_notification_holiday_title));
                notificationBuilder.contentText = NotificationBuilder.limitLength(resources.getString(R.string.photos_scanner_notification_holiday_subtitle));
                notificationBuilder.contentIntent = pendingIntent;
                // 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
                notificationBuilder.notification.flags = 16 | notificationBuilder.notification.flags;
                Notification notification = NotificationSupport.impl.build(notificationBuilder, notificationBuilder.getExtender());
                NotificationManagerHelper notificationManager = new NotificationManagerHelper(context);
                Bundle extras = NotificationSupport.impl.getExtras(notification);
                // Null extras count as no side channel.
                boolean extrasUseSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
                if (extrasUseSideChannel) {
                    NotifyTask task = new NotifyTask(notificationManager.context.getPackageName(), notification);
                    // The shared side-channel manager is created lazily under the lock, and the
                    // task is posted to its handler while the lock is still held.
                    synchronized (NotificationManagerHelper.sideChannelLock) {
                        if (NotificationManagerHelper.sideChannelManager == null) {
                            NotificationManagerHelper.sideChannelManager = new SideChannelManager(notificationManager.context.getApplicationContext());
                        }
                        NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
                    }
                    // On the side-channel path any platform notification with the same id is
                    // cancelled instead of posted.
                    notificationManager.platformManager.cancel(null, R.id.photos_scanner_notification_holiday);
                } else {
                    notificationManager.platformManager.notify(null, R.id.photos_scanner_notification_holiday, notification);
                }
                // Logged only when the notification was built, not when the remote flag disabled
                // it.
                new NotificationHolidayEvent(false, true).logEvent(context);
            }
        }
    }
}
