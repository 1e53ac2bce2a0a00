package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Wraps a {@link Drawable.ConstantState} such that returned objects are instances of
 * {@link VectorDrawableWrapper}.
 */
final class ConstantStateWrapper extends Drawable.ConstantState {
  private Drawable.ConstantState delegate;

  public ConstantStateWrapper(Drawable.ConstantState delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Drawable newDrawable() {
    // Each variant wraps the delegate's new drawable in a new VectorDrawableWrapper. The cast
    // throws ClassCastException if the delegate yields anything but a VectorDrawable.
    VectorDrawableWrapper result = new VectorDrawableWrapper();
    result.b = (VectorDrawable) delegate.newDrawable();
    return result;
  }

  @Override
  public final Drawable newDrawable(Resources resources) {
    VectorDrawableWrapper result = new VectorDrawableWrapper();
    result.b = (VectorDrawable) delegate.newDrawable(resources);
    return result;
  }

  @Override
  public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
    VectorDrawableWrapper result = new VectorDrawableWrapper();
    result.b = (VectorDrawable) delegate.newDrawable(resources, theme);
    return result;
  }

  /**
   * Theme and configuration queries pass straight through to the delegate.
   */
  @Override
  public final boolean canApplyTheme() {
    return delegate.canApplyTheme();
  }

  @Override
  public final int getChangingConfigurations() {
    return delegate.getChangingConfigurations();
  }
}
