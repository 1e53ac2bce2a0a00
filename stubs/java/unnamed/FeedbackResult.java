// Stand-in for Play services' call status, which can't be had.
package unnamed;

/**
 * The outcome of a call to Play services: 0 is success, any other code says why it failed.
 */
public class FeedbackResult {
    public final int statusCode;

    public FeedbackResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isFailure() {
        return statusCode != 0;
    }

    public int getDetails() {
        return statusCode;
    }
}
