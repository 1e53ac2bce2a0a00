package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * {@link ImageTarget} for loading images into a {@link ScanPhotoView}.
 */
public final class ScanPhotoTarget extends ImageTarget {
  private ScanPhotoView view;
  private ImageRequest request;

  public ScanPhotoTarget(ScanPhotoView view) {
    this.view = view;
  }

  @Override
  public final void invalidate() {
    view.invalidate();
  }

  @Override
  public final void setSizeCallback(SizeCallback cb) {
    // With a nonzero laid-out size, cb gets the size at once. Otherwise it is stored in
    // view.sizeCallback for later.
    if (view.laidOut && view.getWidth() > 0 && view.getHeight() > 0) {
      cb.onSizeReady(view.getWidth(), view.getHeight());
    } else {
      view.sizeCallback = cb;
    }
  }

  @Override
  public final void setRequest(ImageRequest request) {
    this.request = request;
  }

  @Override
  public final ImageRequest getRequest() {
    return request;
  }

  @Override
  public final void setResource(Object object) {
    Drawable drawable = (Drawable) object;
    view.setDrawable(drawable);
    // updateTransform(true) runs after setDrawable so it works with the new drawable. A
    // non-Drawable resource throws ClassCastException above.
    view.updateTransform(true);
  }
}
