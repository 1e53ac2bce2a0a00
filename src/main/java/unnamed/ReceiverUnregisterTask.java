package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;

final class ReceiverUnregisterTask implements Runnable {

    private ScreenStateReceiver receiver;

    private Context context;

    ReceiverUnregisterTask(ScreenStateReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * Unregisters the receiver if it is still registered, records the time and hands the crash
     * file to the running sampler thread.
     *
     * @see DeviceStateMonitor#receiverRegistered
     */
    @Override
    public final void run() {
        // compareAndSet lets only one task unregister. A later run finds false and skips
        // unregisterReceiver, which throws on a receiver that is not registered.
        if (receiver.monitor.receiverRegistered.compareAndSet(true, false)) {
            // Unregister the receiver and record the last check time as the current time.
            context.unregisterReceiver(receiver);
            receiver.monitor.lastTriggerMillis.set(SystemClock.elapsedRealtime());

            StackSampler sampler = receiver.monitor.recorder;
            File file = EqualityUtil.getCrashFile(context);
            // The file goes to the sampler thread only when the thread exists and its owner has a
            // listener. outputFile is set before interrupt().
            if (sampler.thread != null) {
                SamplerThread thread = sampler.thread;
                if (thread.owner.listener != null) {
                    thread.outputFile = (File) TransitionCompat.checkNotNull(file);
                    thread.interrupt();
                }
            }
        }
    }
}
