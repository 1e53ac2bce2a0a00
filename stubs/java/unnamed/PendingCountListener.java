// Stand-in for the logging client's counter of results still pending.
package unnamed;

/** Counts a pending log call as done once its result is delivered. */
final class PendingCountListener implements ResultCallback {
    @Override
    public void onFeedbackResult(FeedbackResult result) {
        onResultDelivered();
    }

    void onResultDelivered() {
        DefaultLogEventSender.pendingCounter.decrement();
    }
}
