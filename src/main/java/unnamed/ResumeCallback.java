/*
 * Replayed resume event: calls onResume on each ResumeListener, including observers added while
 * registered.
 */
package unnamed;

final class ResumeCallback implements ObserverCallback {
    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof ResumeListener) {
            ((ResumeListener) observer).onResume();
        }
    }
}
