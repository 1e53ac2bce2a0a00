// Stand-in for Play services' result callback type.
package unnamed;

/** Told the result of an API call. */
public interface ResultCallback {
    void onFeedbackResult(FeedbackResult result);
}
