package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application's own activity lifecycle callbacks, registered once when the application starts.
 * The app does no app-wide work on these events; activities run their own components.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ActivityCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
