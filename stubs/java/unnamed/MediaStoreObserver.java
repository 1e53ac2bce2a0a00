// Stand-in for the photos library's content observer that pokes an observing loader.
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Tells its loader, on the main thread, that the watched content changed. */
public final class MediaStoreObserver extends ContentObserver {
    private final BaseObservableProvider provider;

    public MediaStoreObserver(BaseObservableProvider provider) {
        super(new Handler(Looper.getMainLooper()));
        this.provider = provider;
    }

    @Override
    public void onChange(boolean selfChange) {
        provider.onContentChanged();
    }
}
