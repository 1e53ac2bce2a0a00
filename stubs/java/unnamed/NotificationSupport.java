// Stand-in for the support library's notification compat layer, which can't be had.
package unnamed;

import android.app.Notification;
import android.os.Bundle;

/**
 * Builds platform notifications from a NotificationBuilder.
 */
public final class NotificationSupport {
    public static final NotificationSupport impl = new NotificationSupport();

    private NotificationSupport() {
    }

    /**
     * Copies only these fields; the support library's build also carries sound, vibration,
     * actions, style and more.
     */
    @SuppressWarnings("deprecation")
    public Notification build(NotificationBuilder builder, Bundle extras) {
        Notification base = builder.notification;
        Notification notification = new Notification.Builder(builder.context)
                .setWhen(base.when)
                .setSmallIcon(base.icon)
                .setTicker(base.tickerText)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .addExtras(extras)
                .build();
        notification.flags |= base.flags;
        return notification;
    }

    public Bundle getExtras(Notification notification) {
        return notification.extras;
    }
}
