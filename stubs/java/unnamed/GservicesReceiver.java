// Stand-in for the monitor's receiver of flag-store changes.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Re-reads the monitor's flags on the scheduler when the device's flags change. */
final class GservicesReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PrimesExecutors.scheduler.submit(new ContextRunnable(context.getApplicationContext()));
    }
}
