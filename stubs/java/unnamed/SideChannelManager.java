// Stand-in for the support library's notification side channel, which can't be had: tasks are logged and dropped.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

/**
 * Takes notifications meant for side-channel listener services on its own thread. No such service
 * exists here, so each task is logged and dropped.
 */
public final class SideChannelManager implements Handler.Callback {
    private static final String TAG = "SideChannelManager";
    private static final int MSG_QUEUE_TASK = 0;
    public final Handler handler;
    private final Context context;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationSideChannel");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != MSG_QUEUE_TASK) {
            return false;
        }
        NotifyTask task = (NotifyTask) message.obj;
        Log.i(TAG, "No side-channel listener in " + context.getPackageName() + " for a notification of "
                + task.packageName);
        return true;
    }

    /** One notification to hand to the side-channel listeners. */
    public static final class NotifyTask {
        final String packageName;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
        }
    }
}
