/*
 * Adds fragment-specific lifecycle events on top of ObserverDispatcher. Attach, create, save and
 * view-created events are registered as replaying callbacks, so an observer added later still
 * receives them, and each is kept in a field so the matching detach, destroy or destroy-view call
 * can stop the replay. Hidden changes are replayed only while shown; hiding is sent once to
 * current observers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public final class FragmentLifecycleDispatcher extends ObserverDispatcher {
    private ObserverCallback attachCallbacks;
    private ObserverCallback createCallbacks2;
    private ObserverCallback viewCreatedCallbacks;
    private ObserverCallback saveCallbacks2;
    private ObserverCallback hiddenCallbacks;

    public final void dispatchAttach(Activity activity) {
        attachCallbacks = addDispatcher(new ActivityAttachCallback(activity));
    }

    public final void dispatchCreate(Bundle bundle) {
        createCallbacks2 = addDispatcher(new CreateCallback(this, bundle));
    }

    public final void dispatchHiddenChanged(boolean hidden) {
        // The previous hidden callback is dropped first so at most one hidden state is replayed.
        // Shown (false) is registered and reaches current and later observers; hidden (true)
        // reaches only current observers, so an observer added after hiding is never told it is
        // hidden.
        if (hiddenCallbacks != null) {
            removeDispatcher(hiddenCallbacks);
        }

        if (!hidden) {
            hiddenCallbacks = addDispatcher(new HiddenCallback(this, hidden));
            return;
        }

        for (int i = 0; i < this.observers.size(); i++) {
            notifyHiddenChanged((Observer) this.observers.get(i), hidden);
        }
    }

    /**
     * Shared with HiddenCallback, so direct and replayed delivery use the same type check.
     */
    static void notifyHiddenChanged(Observer observer, boolean hidden) {
        if (observer instanceof HiddenChangeListener) {
            ((HiddenChangeListener) observer).onHiddenChanged(hidden);
        }
    }

    public final void dispatchSaveInstanceState(Bundle bundle) {
        saveCallbacks2 = addDispatcher(new FragmentSaveCallback(this, bundle));
    }

    public final void dispatchViewCreated(View view, Bundle bundle) {
        viewCreatedCallbacks = addDispatcher(new ViewCreatedCallback(this, bundle, view));
    }

    public final void dispatchDestroyView() {
        // Stops replaying view creation, so observers added after this point are not handed the
        // old view.
        removeDispatcher(viewCreatedCallbacks);

        for(int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
        }

    }

    /**
     * Base destroy handling runs first, then this class's create and save callbacks stop replaying.
     */
    @Override
    public final void dispatchDestroy() {
        // Unlike ComponentDispatcher, base destroy handling runs before this class's callbacks are
        // removed, so onDestroy is sent while create and save are still registered.
        super.dispatchDestroy();
        removeDispatcher(createCallbacks2);
        removeDispatcher(saveCallbacks2);
    }

    public final void dispatchDetach() {
        removeDispatcher(attachCallbacks);
    }
}
