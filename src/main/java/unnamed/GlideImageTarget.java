/*
 * Connects an image-loading request to a GlideImageView: the loader asks for the target size,
 * stores its request here, and delivers the loaded result, which is cast to a Drawable and handed
 * to the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.apps.photos.scanner.views.GlideImageView;

public final class GlideImageTarget extends ImageTarget {
  private GlideImageView view;
  private ImageRequest request;

  public GlideImageTarget(GlideImageView view) {
    this.view = view;
  }

  @Override
  public final void invalidate() {
    view.invalidate();
  }

  @Override
  public final void setSizeCallback(SizeCallback sizeCallback) {
    // With a nonzero laid-out size, sizeCallback gets the size at once. Otherwise it is stored in
    // view.pendingSizeCallback for later.
    if (view.laidOut && view.getWidth() > 0 && view.getHeight() > 0) {
      sizeCallback.onSizeReady(view.getWidth(), view.getHeight());
    } else {
      view.pendingSizeCallback = sizeCallback;
    }
  }

  @Override
  public final void setRequest(ImageRequest request) {
    // Only stored; getRequest returns the same reference.
    this.request = request;
  }

  @Override
  public final ImageRequest getRequest() {
    return request;
  }

  @Override
  public final void setResource(Object object) {
    // Throws ClassCastException if the delivered resource is not a Drawable.
    Drawable drawable = (Drawable) object;
    view.setDrawable(drawable);
  }
}
