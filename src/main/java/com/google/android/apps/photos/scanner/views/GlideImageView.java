/*
 * Draws one drawable, set through setDrawable, centered and scaled to cover the whole view, with
 * any overflow cropped and the image first turned by the current rotation. Both setDrawable and
 * onLayout call updateTransform. It does nothing until the view has been laid out and holds a
 * drawable; otherwise it stores the matrix that onDraw applies. A waiting size callback is
 * answered on the first layout with non-zero width and height, then cleared.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ComponentLocator;
import unnamed.Capture;
import unnamed.GlideImageTarget;
import unnamed.ImageCallback;
import unnamed.ImageRequestBuilder;
import unnamed.Rotation;
import unnamed.SizeCallback;

/**
 * A view that displays an image drawable, scaled to fit the view and rotated by the configured
 * rotation.
 */
public class GlideImageView extends View {

  /**
   * Each constructor fills this through initLoader by looking it up from the view's context.
   */
  public ImageRequestBuilder loader;
  /**
   * Read by updateTransform whenever a drawable and a layout are both present; its degrees decide
   * whether the drawable's width and height are swapped.
   */
  public Rotation rotation;

  // Loader callbacks.
  public Capture listener;
  public final ImageCallback imageCallback = new GlideImageTarget(this);

  // Properties that change after initialization.
  public boolean laidOut;
  /**
   * Kept until a layout gives a non-zero size, then called once and set back to null.
   */
  public SizeCallback pendingSizeCallback;

  private Drawable drawable;
  private Matrix imageMatrix = new Matrix();
  /**
   * Null when the drawable is drawn untransformed; otherwise it refers to imageMatrix itself, so
   * later changes to imageMatrix reach onDraw.
   */
  private Matrix drawMatrix;

  public GlideImageView(Context context) {
    super(context);
    initLoader();
  }

  public GlideImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initLoader();
  }

  public GlideImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initLoader();
  }

  private final void initLoader() {
    loader = ComponentLocator.get(getContext(), ImageRequestBuilder.class);
  }

  /**
   * Setting the same drawable again does nothing. Otherwise the callback moves from the old
   * drawable to the new one, so only the current drawable can invalidate this view, and the matrix
   * is rebuilt before redrawing.
   */
  public final void setDrawable(Drawable drawable) {
    if (drawable != this.drawable) {
      if (this.drawable != null) {
        this.drawable.setCallback(null);
      }
      this.drawable = drawable;
      if (drawable != null) {
        drawable.setCallback(this);
      }
      updateTransform(true);
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (drawable != null) {
      // Restoring to the saved count undoes the concat even if drawing leaves extra saves on the
      // canvas.
      int count = canvas.getSaveCount();
      canvas.save();
      if (drawMatrix != null) {
        canvas.concat(drawMatrix);
      }
      drawable.draw(canvas);
      canvas.restoreToCount(count);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Set before updateTransform so that a drawable supplied before layout gets its matrix now.
    laidOut = true;

    // Notify the size callback if the view is laid out with non-zero size.
    if (pendingSizeCallback != null && getWidth() > 0 && getHeight() > 0) {
      pendingSizeCallback.onSizeReady(getWidth(), getHeight());
      pendingSizeCallback = null;
    }

    updateTransform(changed);
  }

  @Override
  public boolean verifyDrawable(Drawable who) {
    // Lets the current drawable schedule invalidations and animation frames against this view.
    return drawable == who || super.verifyDrawable(who);
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    if (drawable == who) {
      invalidate();
    } else {
      super.invalidateDrawable(who);
    }
  }

  /**
   * Builds a center-crop matrix. Example: a 400x300 drawable at 90 degrees counts as 300x400. In a
   * 600x600 view, 300*600 is not greater than 600*400, so the scale is 600/300 = 2 and dy = (600 -
   * 800) / 2 = -100, which crops 100 px at the top and bottom.
   */
  private final void updateTransform(boolean changed) {
    if (drawable == null || !laidOut) {
      return;
    }

    int dwidth = drawable.getIntrinsicWidth();
    int dheight = drawable.getIntrinsicHeight();

    int vwidth = getWidth();
    int vheight = getHeight();

    // True when the intrinsic size equals the view size and there is no rotation; a negative
    // intrinsic dimension counts as matching. In that case no draw matrix is used.
    boolean fits =
        (dwidth < 0 || vwidth == dwidth)
            && (dheight < 0 || vheight == dheight)
            && rotation == Rotation.ROTATE_0;

    drawable.setBounds(0, 0, dwidth, dheight);

    if (changed || drawable != null && laidOut) {
      int drawableWidth = drawable.getIntrinsicWidth();
      int drawableHeight = drawable.getIntrinsicHeight();
      int dw = (rotation.degrees % 180 == 0) ? drawableWidth : drawableHeight;
      int dh = (rotation.degrees % 180 == 0) ? drawableHeight : drawableWidth;
      int vw = getWidth();
      int vh = getHeight();

      // We need to do the scaling ourself, so we have to swap the widths if the drawable is 90 or
      // 270 degrees "turned".
      if (drawableWidth > 0 && drawableHeight > 0) {
        if (dw == vw && dh == vh && rotation == Rotation.ROTATE_0) {
          // No need for scale matrix.
          imageMatrix.reset();
        } else {
          float scaleSize;
          float dx = 0;
          float dy = 0;
          // Comparing cross products avoids division. A drawable wider in proportion than the view
          // is scaled to the view height and centered horizontally; otherwise it is scaled to the
          // width and centered vertically.
          if (dw * vh > vw * dh) {
            scaleSize = vh / (float) dh;
            dx = (vw - dw * scaleSize) * 0.5f;
          } else {
            scaleSize = vw / (float) dw;
            dy = (vh - dh * scaleSize) * 0.5f;
          }

          imageMatrix.reset();
          if (rotation != Rotation.ROTATE_0) {
            // Example: turning a 400x300 drawable by -90 degrees about (200,150) gives a 300x400
            // box at x 50..350 and y -50..350. The translate of (-50, 50) moves that box to the
            // origin before scaling.
            imageMatrix.setRotate(-rotation.degrees, drawableWidth / 2f, drawableHeight / 2f);
            if (rotation != Rotation.ROTATE_180) {
              // Width and Height are swapped, translate before scaling.
              imageMatrix.postTranslate(
                  drawableHeight / 2f - drawableWidth / 2f, drawableWidth / 2f - drawableHeight / 2f);
            }
          }

          imageMatrix.postScale(scaleSize, scaleSize);
          // Offsets are rounded to whole pixels.
          imageMatrix.postTranslate(Math.round(dx), Math.round(dy));
        }
      } else {
        // Set the drawable dimensions to be the same as the view bounds.
        drawable.setBounds(0, 0, vw, vh);
        // No need for scale matrix.
        imageMatrix.reset();
      }
    }

    if (!fits && !imageMatrix.isIdentity()) {
      drawMatrix = imageMatrix;
    } else {
      drawMatrix = null;
    }
  }
}
