// Stand-in for the monitor's app lifecycle monitor: one set of activity callbacks per process.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers one set of activity callbacks with the application and passes each resume, pause
 * and stop on to the listeners that take it.
 */
final class ActivityCallbacksHolder {
    /** The shared monitor; PrimesImpl unregisters and clears it on shutdown. */
    static ActivityCallbacksHolder instance;

    final Watcher watcher = new Watcher();

    /** Creates the shared monitor on first use and registers its callbacks. */
    static synchronized ActivityCallbacksHolder getInstance(Application application) {
        if (instance == null) {
            instance = new ActivityCallbacksHolder();
            application.registerActivityLifecycleCallbacks(instance.watcher.callbacks);
        }
        return instance;
    }

    void register(Object listener) {
        watcher.listeners.add(listener);
    }

    void unregister(Object listener) {
        watcher.listeners.remove(listener);
    }

    void addListener(Object listener) {
        register(listener);
    }

    void removeListener(Object listener) {
        unregister(listener);
    }

    /** The listeners and the callbacks that feed them. */
    static final class Watcher {
        /** Copied on write, so a listener may unregister itself while it is called. */
        final List<Object> listeners = new CopyOnWriteArrayList<>();

        final Application.ActivityLifecycleCallbacks callbacks =
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        for (Object listener : listeners) {
                            if (listener instanceof ActivityLifecycleListener) {
                                ((ActivityLifecycleListener) listener).onActivityResumed(activity);
                            }
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        for (Object listener : listeners) {
                            if (listener instanceof ActivityPauseCallback) {
                                ((ActivityPauseCallback) listener).onActivityPaused(activity);
                            }
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        for (Object listener : listeners) {
                            if (listener instanceof ActivityStopCallback) {
                                ((ActivityStopCallback) listener).onActivityStopped(activity);
                            }
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

                    @Override
                    public void onActivityStarted(Activity activity) {}

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

                    @Override
                    public void onActivityDestroyed(Activity activity) {}
                };
    }
}
