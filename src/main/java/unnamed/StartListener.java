package unnamed;

/**
 * onStart reaches only observers present when dispatchStart runs, never replayed.
 */
public interface StartListener {
    void onStart();
}
