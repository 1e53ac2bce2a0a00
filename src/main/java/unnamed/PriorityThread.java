/*
 * Thread that sets nice value 19, the lowest scheduling priority, before running.
 */
package unnamed;

final class PriorityThread extends Thread {
    PriorityThread(Runnable r) {
        super(r);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        super.run();
    }
}
