/*
 * Adds first-responder dispatch to the observer dispatcher: key events, back presses, actions and
 * toggles go to observers in registration order until one returns true, and the result reports
 * whether any did. The four public callback fields are not assigned in this class; pause and
 * destroy take some of them off the replay list so observers added afterwards no longer receive
 * them.
 */
package unnamed;

import android.view.KeyEvent;

public final class ComponentDispatcher extends ObserverDispatcher {
    public ObserverCallback pauseDispatcher;
    public ObserverCallback resumeDispatcher;
    public ObserverCallback startDispatcher;
    public ObserverCallback destroyDispatcher;

    public ComponentDispatcher() {}

    @Override
    public final void dispatchPause() {
        // The start callback is taken off the replay list before the base class drops its own
        // resume callback and sends onPause, so an observer added while paused gets neither
        // replay.
        removeDispatcher(startDispatcher);
        super.dispatchPause();
    }

    /**
     * Resume and pause callbacks stop replaying before base destroy handling; removing one never
     * added changes nothing.
     */
    @Override
    public final void dispatchDestroy() {
        removeDispatcher(resumeDispatcher);
        removeDispatcher(pauseDispatcher);
        super.dispatchDestroy();
    }

    /**
     * Reads observers.size() on every pass, so observers added during dispatch are also asked.
     * With listeners [A, B] and A returning true, B never sees the event and the result is true;
     * with no listener the result is false.
     */
    public final boolean dispatchKeyEvent(KeyEvent event) {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof KeyEventListener && ((KeyEventListener) mObserver).onKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchBackPressed() {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof BackPressListener && ((BackPressListener) mObserver).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchAction() {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof ActionHandler && ((ActionHandler) mObserver).handleAction()) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchToggle() {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof ToggleHandler && ((ToggleHandler) mObserver).handleToggle()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the no-argument constructor; the byte value is ignored.
     */
    public ComponentDispatcher(byte b) {
        this();
    }
}
