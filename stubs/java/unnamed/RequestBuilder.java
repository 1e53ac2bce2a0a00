// Stand-in for Play services' feedback client factory, which can't be had.
package unnamed;

/**
 * Makes the feedback client that runs on a connected API client.
 */
public final class RequestBuilder {
    public RequestHolder wrap(SubmitTask task) {
        return new RequestHolder(task);
    }
}
