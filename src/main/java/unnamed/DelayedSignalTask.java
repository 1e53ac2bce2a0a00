/*
 * Runnable that, when run, logs event type 3 through the target with no activity name.
 */
package unnamed;

final class DelayedSignalTask implements Runnable {

    private CrashMetricComponent target;

    DelayedSignalTask(CrashMetricComponent target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.log(3, null);
    }
}
