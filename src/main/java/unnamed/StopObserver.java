package unnamed;

/**
 * onStop reaches only observers present when dispatchStop runs, never replayed.
 */
public interface StopObserver {
    void onStop();
}
