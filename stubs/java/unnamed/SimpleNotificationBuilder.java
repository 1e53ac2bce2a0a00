// Stand-in for the support library's plain notification builder, which can't be had.
package unnamed;

import android.content.Context;

/**
 * A notification builder with no style of its own.
 */
public final class SimpleNotificationBuilder extends NotificationBuilder {
    public SimpleNotificationBuilder(Context context) {
        super(context);
    }
}
