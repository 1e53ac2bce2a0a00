/*
 * Scheduled by PauseListener; if it is not cancelled within ten seconds, it logs event 4 for the
 * paused activity through the watcher's logger.
 */
package unnamed;

final class PauseTimeoutTask implements Runnable {

    /**
     * The activity being paused.
     */
    private String activityName;

    /**
     * The parent task.
     */
    private PauseListener owner;

    PauseTimeoutTask(PauseListener owner, String activityName) {
        this.owner = owner;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        owner.owner.logger.log(4, activityName);
    }
}
