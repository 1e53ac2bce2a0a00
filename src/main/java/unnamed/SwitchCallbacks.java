/*
 * Receives swipe events; their flags are true in the closed state, except onSettled's, which is
 * true when open.
 */
package unnamed;

public abstract interface SwitchCallbacks {
    void onNearProgress(float progress, boolean bool);
    void onFinished(boolean bool);
    void onPartialProgress(float progress, boolean bool);
    void onSettled(boolean bool);
    void onReset();
    void onProgress(float progress, boolean bool);
}
