/*
 * Scheduled by StopListener; if it is not cancelled within ten seconds, it logs event 5 for the
 * stopped activity through the watcher's logger.
 */
package unnamed;

final class StopTimeoutTask implements Runnable {

    /**
     * The activity being stopped.
     */
    private String activityName;

    /**
     * The parent task.
     */
    private StopListener owner;

    StopTimeoutTask(StopListener owner, String activityName) {
        this.owner = owner;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        owner.owner.logger.log(5, activityName);
    }
}
