/*
 * Keeps an ordered list of observers and a list of replaying callbacks so late registration still
 * sees earlier lifecycle events: addDispatcher applies a callback to every current observer and
 * stores it, and addObserver applies every stored callback to the new observer. Teardown methods
 * remove the matching callback, so an observer added after stop, pause or destroy no longer gets
 * start, resume, create or save. Stop, pause, destroy, results and menu calls go only to observers
 * present at the time. Observers implementing StateSaver are keyed by a tag that must be unique,
 * and saved state is stored per tag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ObserverDispatcher {
    private ObserverCallback createCallbacks;
    private ObserverCallback startCallbacks;
    private ObserverCallback resumeCallbacks;
    private ObserverCallback saveCallbacks;
    /**
     * Registration order is the order every event reaches observers.
     */
    public final List observers = new ArrayList<>();
    /**
     * Callbacks replayed to each new observer, in the order they were registered.
     */
    private List dispatchers = new ArrayList<>();
    /**
     * Tags of StateSaver observers added so far; this class never removes entries.
     */
    private HashSet observerTags = new HashSet<>();
    /**
     * Returned for observers without a tag, so they get a non-null Bundle rather than null.
     */
    private static Bundle emptyState = new Bundle();

    public final Observer addObserver(Observer observer) {
        EqualityUtil.verify();
        String s = getObserverTag(observer);
        if (s != null) {
            // A duplicate tag throws before the observer is stored. Two instances of one
            // StateSaver class without TaggedObserver both tag as the class name, so adding the
            // second fails.
            if (observerTags.contains(s)) {
                throw new IllegalStateException(String.format(
                        "Duplicate observer tag: '%s'. Implement LifecycleObserverTag to provide unique tags.", s));
            }
            observerTags.add(s);
        }
        observers.add(observer);

        // Stored callbacks replay in registration order; if create then start were registered, a
        // new observer gets create, then start.
        for (int i = 0; i < dispatchers.size(); i++) {
            ((ObserverCallback) dispatchers.get(i)).notifyObserver(observer);
        }
        return observer;
    }

    public final ObserverCallback addDispatcher(ObserverCallback dispatcher) {
        // Current observers are notified before the callback is stored; an observer added from
        // inside a notification is reached by this loop, and storing first would also replay it to
        // that observer through addObserver.
        for (int i = 0; i < observers.size(); i++) {
            dispatcher.notifyObserver((Observer) observers.get(i));
        }
        dispatchers.add(dispatcher);
        return dispatcher;
    }

    public final void removeDispatcher(ObserverCallback dispatcher) {
        // Removes the first matching entry; a callback that was never added leaves the list
        // unchanged.
        dispatchers.remove(dispatcher);
    }

    /**
     * Returns null for a null bundle, the shared empty Bundle for an untagged observer, and
     * otherwise the entry under the observer's tag, null if absent. A StateSaver of class Foo
     * without TaggedObserver reads the entry named by Foo's fully qualified class name.
     */
    public static Bundle getObserverState(Observer observer, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String observerTag = getObserverTag(observer);
        return observerTag != null ? bundle.getBundle(observerTag) : emptyState;
    }

    public final void addCreateDispatcher(Bundle bundle) {
        createCallbacks = addDispatcher(new ObserverCreateCallback(this, bundle));
    }

    public final void validateObservers() {
        for (Observer value : (List<Observer>) observers) {
            if (!(value instanceof DeprecatedObserver)) {
            }
        }
    }

    /**
     * Asks NavigateUpListener observers in order and returns true at the first that handles it;
     * false if none do or there are no observers.
     */
    public final boolean dispatchNavigateUp() {
        Iterator observer = this.observers.iterator();
        Observer mObserver;

        do {
            if (!observer.hasNext()) {
                return false;
            }

            mObserver = (Observer) observer.next();
        } while(!(mObserver instanceof NavigateUpListener) || !((NavigateUpListener) mObserver).onNavigateUp());

        return true;
    }

    public final boolean dispatchCreateOptionsMenu(Menu menu) {
        boolean z = false;
        for (Observer value : (List<Observer>) observers) {
            // The call sits left of the non-short-circuit |, so every creator runs even after one
            // returns true; results false, true, false give true.
            z = value instanceof OptionsMenuCreator ? ((OptionsMenuCreator) value).onCreateOptionsMenu(menu) | z : z;
        }
        return z;
    }

    public final boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean z = false;
        Iterator it = this.observers.iterator();
        while (true) {
            boolean z2 = z;
            if (!it.hasNext()) {
                return z2;
            }
            Observer mObserver = (Observer) it.next();
            // Same accumulation as menu creation: every OptionsMenuPreparer runs, and the result
            // is true if any returned true.
            z = mObserver instanceof OptionsMenuPreparer ? ((OptionsMenuPreparer) mObserver).onPrepareOptionsMenu(menu) | z2 : z2;
        }
    }

    /**
     * Unlike menu creation and preparation, stops at the first OptionsItemListener that returns
     * true.
     */
    public final boolean dispatchOptionsItemSelected(MenuItem item) {
        Iterator it = this.observers.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            Observer mObserver = (Observer) it.next();
            if ((mObserver instanceof OptionsItemListener) && ((OptionsItemListener) mObserver).onOptionsItemSelected(item)) {
                return true;
            }
        }
    }

    /**
     * StartDispatchListener observers, present and later, get onStartDispatch until dispatchStop
     * removes it.
     */
    public final void addStartDispatcher() {
        startCallbacks = addDispatcher(new StartCallback());
    }

    /**
     * ResumeListener observers, present and later, get onResume until dispatchPause removes it.
     */
    public final void addResumeDispatcher() {
        resumeCallbacks = addDispatcher(new ResumeCallback());
    }

    /**
     * The resume callback is dropped first so observers added while paused aren't resumed, then
     * current PauseObserver observers are notified.
     */
    public void dispatchPause() {
        removeDispatcher(resumeCallbacks);
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof PauseObserver) {
                ((PauseObserver) mObserver).onPause();
            }
        }
    }

    /**
     * Drops the start callback; onStop reaches only StopObserver observers present now.
     */
    public final void dispatchStop() {
        removeDispatcher(startCallbacks);
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof StopObserver) {
                ((StopObserver) mObserver).onStop();
            }
        }
    }


    /**
     * The given bundle is written into: each StateSaver's state is stored under its tag, for
     * present observers and those added before dispatchDestroy.
     */
    public final void addSaveDispatcher(Bundle bundle) {
        saveCallbacks = addDispatcher(new ObserverSaveCallback(this, bundle));
    }

    public void dispatchDestroy() {
        // Save and create replay end before onDestroy is sent, so observers added afterwards
        // receive neither.
        removeDispatcher(saveCallbacks);
        removeDispatcher(createCallbacks);
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof DestroyListener) {
                ((DestroyListener) mObserver).onDestroy();
            }
        }
    }

    public final void dispatchResume() {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
        }
    }

    /**
     * Every result goes to each ActivityResultListener2; no observer can consume it.
     */
    public final void dispatchActivityResult(int request, int result, Intent intent) {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof ActivityResultListener2) {
                ((ActivityResultListener2) mObserver).onActivityResult(request, result, intent);
            }
        }
    }

    public final void dispatchRequestPermissionsResult(int request, String[] permissions, int[] grantResults) {
        for (int i = 0; i < this.observers.size(); i++) {
            Observer mObserver = (Observer) this.observers.get(i);
            if (mObserver instanceof PermissionResultListener2) {
                ((PermissionResultListener2) mObserver).onRequestPermissionsResult(request, permissions, grantResults);
            }
        }
    }

    public final void validateDestroyObservers() {
        for (Observer value : (List<Observer>) observers) {
            if (!(value instanceof ResumeLegacyObserver)) {
            }
        }
    }

    /**
     * Only StateSaver observers have a tag: TaggedObserver supplies its own, otherwise the class
     * name is used. Everything else gets null and skips the uniqueness check.
     */
    static String getObserverTag(Observer observer) {
        return observer instanceof StateSaver
                ? observer instanceof TaggedObserver
                ? ((TaggedObserver) observer).getObserverTag() : observer.getClass().getName() : null;
    }
}
