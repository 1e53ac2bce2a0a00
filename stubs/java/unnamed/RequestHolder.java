// Stand-in for Play services' feedback client, which can't be had.
package unnamed;

/**
 * The feedback client of one API client.
 */
public final class RequestHolder {
    public final SubmitTask task;

    RequestHolder(SubmitTask task) {
        this.task = task;
    }
}
