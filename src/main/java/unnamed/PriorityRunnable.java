/*
 * Runnable wrapper that names the current thread and lowers its priority before running the
 * delegate.
 */
package unnamed;

final class PriorityRunnable implements Runnable {
    private Runnable delegate;
    PriorityRunnable(Runnable runnable) {
        delegate = runnable;
    }
    @Override
    public final void run() {
        Thread.currentThread().setName("JavaCronetEngine");
        // On Android a higher value means a lower priority, so 9 sits just above the background
        // level of 10.
        android.os.Process.setThreadPriority(9);
        this.delegate.run();
    }
}
