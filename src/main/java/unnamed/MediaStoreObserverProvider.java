/*
 * Observable provider that watches ScannerContentUris.ALL_URI through a content observer while
 * registered. listCaptures delegates to the CaptureStore found through the locator.
 */
package unnamed;

import android.content.Context;

public final class MediaStoreObserverProvider extends BaseObservableProvider {

  private MediaStoreObserver contentObserver;

  public MediaStoreObserverProvider(Context context) {
    super(context);
    contentObserver = new MediaStoreObserver(this);
  }

  @Override
  protected final boolean onRegister() {
    // Passing false for notifyForDescendants limits change notifications to that exact URI.
    context.getContentResolver().registerContentObserver(ScannerContentUris.ALL_URI, false, contentObserver);
    return true;
  }

  @Override
  protected final boolean onUnregister() {
    context.getContentResolver().unregisterContentObserver(contentObserver);
    return true;
  }

  @Override
  public final Object listCaptures() {
    return ((CaptureStore) ComponentLocator.get(context, CaptureStore.class)).listCaptures();
  }
}
