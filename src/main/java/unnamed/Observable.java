/*
 * Holds a value and the listeners that are told about it. The same listener is registered only
 * once. A listener can receive the current value as soon as it is added.
 */
package unnamed;

import java.util.List;

public final class Observable {
    private ListenerState state = new ListenerState();
    private Object value;

    public final void addListener(ValueListener2 listener, boolean notifyImmediately) {
        ListenerState state = this.state;
        if (!state.listeners.contains(listener)) {
            state.listeners.add(listener);
        }
        if (notifyImmediately) {
            // The value is sent even when the listener was already registered.
            listener.onValueChanged(this.value);
        }
    }

    public final void removeListener(ValueListener2 listener) {
        state.listeners.remove(listener);
    }

    public final void notifyListeners() {
        ListenerState state = this.state;
        Object newValue = this.value;
        // Iterate over a pooled snapshot so listeners may unregister while being notified.
        List validListeners = (List) state.cache.acquire();
        // A listener removed earlier in this pass fails the contains check and is skipped. One
        // added during the pass is not in the snapshot and waits for the next call.
        validListeners.addAll(state.listeners);
        int size = validListeners.size();
        for (int i = 0; i < size; i++) {
            ValueListener2 listener = (ValueListener2) validListeners.get(i);
            if (state.listeners.contains(listener)) {
                listener.onValueChanged(newValue);
            }
        }
        state.cache.release(validListeners);
    }

    public Observable(Object value) {
        this.value = value;
    }
}
