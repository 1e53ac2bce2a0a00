// Stand-in for the photos library's content-observing loader base.
package unnamed;

import android.content.Context;

/**
 * Loads listCaptures in the background each time it starts and again when its content changes;
 * it watches the content from the first start until it is reset.
 */
public abstract class BaseObservableProvider extends BackgroundLoader {
    private boolean registered;

    public BaseObservableProvider(Context context) {
        super(context);
    }

    public abstract Object listCaptures();

    /** Starts watching the content; true when it did. */
    protected abstract boolean onRegister();

    /** Stops watching the content; true when it did. */
    protected abstract boolean onUnregister();

    @Override
    public final Object loadInBackground() {
        return listCaptures();
    }

    @Override
    protected void onStartLoading() {
        if (!registered) {
            registered = onRegister();
        }
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        if (registered) {
            registered = !onUnregister();
        }
    }
}
