// Stand-in for the monitor's stack sampler.
package unnamed;

import android.app.Activity;

/**
 * While running, keeps a sampler thread that writes the main thread's stack when it is woken,
 * and the name of the last resumed activity.
 */
final class StackSampler {
    SamplerListener listener;
    volatile boolean running;
    volatile SamplerThread thread;
    volatile String activityName;

    synchronized void start() {
        running = true;
        thread = new SamplerThread(this);
        thread.start();
    }

    synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    void track(Activity activity, String activityName) {
        this.activityName = activityName;
    }
}
