// Stand-in for the lifecycle library's start hook.
package unnamed;

/** Called when the owner starts, also for observers added while it is started. */
public interface StartDispatchListener {
    void onStartDispatch();
}
