/*
 * Replays the recorded hidden flag to each observer through
 * FragmentLifecycleDispatcher.notifyHiddenChanged; the dispatcher registers it only with false.
 */
package unnamed;

final class HiddenCallback implements ObserverCallback {
    private boolean hidden;

    HiddenCallback(FragmentLifecycleDispatcher dispatcher, boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        FragmentLifecycleDispatcher.notifyHiddenChanged(observer, hidden);
    }
}
