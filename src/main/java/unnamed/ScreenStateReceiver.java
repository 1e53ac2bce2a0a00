package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Screen on cancels a pending check. Any other action schedules a new check 5 seconds later.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    public final DeviceStateMonitor monitor;

    public ScreenStateReceiver(DeviceStateMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Receives events for screen states, scheduling a check 5 seconds after any event other than
     * the screen turning on.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            // The screen was turned on. Cancel the pending check while the receiver is registered.
            if (monitor.receiverRegistered.get()) {
                monitor.cancelPending();
            }
            return;
        }

        // Schedule a check in 5 seconds.
        monitor.cancelPending();
        // Cancelling first keeps at most one scheduled check per monitor.
        monitor.pendingCheck =
                ((ScheduledExecutorService) monitor.executorProvider.get())
                        .schedule(new ReceiverUnregisterTask(this, context), 5, TimeUnit.SECONDS);
    }
}
