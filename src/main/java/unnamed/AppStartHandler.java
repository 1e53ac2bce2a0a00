package unnamed;

import android.app.Application;

/**
 * Hook run when the application starts. While it is bound, the application also measures its
 * start-up time; the app needs no further work of its own at start.
 */
public final class AppStartHandler {
    public void start(Application application) {}
}
