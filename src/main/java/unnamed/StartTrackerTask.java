/*
 * Queued form of startMonitoring, so activity tracking starts when InitTask replays pending after
 * initialization.
 */
package unnamed;

final class StartTrackerTask implements Runnable {
    private PrimesImpl impl;

    StartTrackerTask(PrimesImpl primesImpl) {
        this.impl = primesImpl;
    }

    @Override
    public final void run() {
        impl.startTracker();
    }
}
