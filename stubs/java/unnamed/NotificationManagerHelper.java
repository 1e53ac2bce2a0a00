// Stand-in for the support library's notification manager compat, which can't be had.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The platform notification manager of a context, and the side channel that all of them share.
 */
public final class NotificationManagerHelper {
    public static final Object sideChannelLock = new Object();
    /** Made on first use, under sideChannelLock. */
    public static SideChannelManager sideChannelManager;
    public final Context context;
    public final NotificationManager platformManager;

    public NotificationManagerHelper(Context context) {
        this.context = context;
        this.platformManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
