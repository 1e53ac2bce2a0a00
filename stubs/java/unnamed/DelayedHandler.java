// Stand-in for the async library's lifecycle-bound main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts to the main thread; whatever is still pending when the owner is destroyed is dropped. */
public final class DelayedHandler implements DestroyListener, Observer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedHandler(ObserverDispatcher lifecycle) {
        lifecycle.addObserver(this);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
