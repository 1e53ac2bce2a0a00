// Stand-in for the support library's notification builder, which can't be had.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

/**
 * Collects a notification's content; NotificationSupport.impl turns it into a platform Notification.
 * The fields of {@code notification} (icon, ticker text, flags) are copied into the result.
 */
public class NotificationBuilder {
    /** Longer texts are cut to this many characters. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;
    public final Context context;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private final Bundle extras = new Bundle();

    public NotificationBuilder(Context context) {
        this.context = context;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    /** The extras that the built notification carries. */
    public Bundle getExtender() {
        return extras;
    }
}
