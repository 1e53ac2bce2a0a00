// Stand-in for Play services' built feedback report, which can't be had.
package unnamed;

/**
 * A feedback report ready to send.
 */
public final class FeedbackRequest {
    public final FeedbackOptions payload;

    FeedbackRequest(FeedbackOptions payload) {
        this.payload = payload;
    }
}
