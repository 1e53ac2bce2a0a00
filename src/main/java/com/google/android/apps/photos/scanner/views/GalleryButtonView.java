/*
 * Shows a bitmap cropped into a circle. setBitmap builds a BitmapShader whose matrix rotates the
 * bitmap back by the given rotation and scales it so its shorter side spans the circle's diameter,
 * and onDraw fills a circle of that radius around the view center set in onMeasure. radius must be
 * assigned before setBitmap, because the scale is computed from it.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.Rotation;

public class GalleryButtonView extends ImageView {
  private Paint paint;
  private BitmapShader shader;
  private Matrix shaderMatrix;
  public Point center;
  public int radius;
  private Bitmap bitmap;

  public GalleryButtonView(Context context) {
    this(context, null);
  }

  public GalleryButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GalleryButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint = new Paint();
    shaderMatrix = new Matrix();
    center = new Point(0, 0);
    paint.setAntiAlias(true);
    bitmap = null;
  }

  public final void setBitmap(Bitmap bitmap, Rotation rotation) {
    this.bitmap = bitmap;
    if (bitmap != null)
    {
      int i = bitmap.getWidth();
      int j = bitmap.getHeight();
      shaderMatrix.reset();
      if (rotation != Rotation.ROTATE_0) {
        // The rotation runs opposite to the given degrees, about the bitmap's center. For a
        // quarter turn, the translate below moves the swapped bounds back to the origin: a 400x300
        // bitmap rotated about (200,150) spans x 50 to 350 and y -50 to 350, and the shift (-50,
        // 50) brings it to 0..300 by 0..400.
        shaderMatrix.setRotate(-rotation.degrees, (float) i / 2.0F, (float) j / 2.0F);
        if (rotation != Rotation.ROTATE_180) {
          shaderMatrix.postTranslate((float) j / 2.0F - (float) i / 2.0F, (float) i / 2.0F - (float) j / 2.0F);
        }
      }
      // For example, a 400x300 bitmap with radius 60 gives a scale of 120 / 300 = 0.4.
      float scale = radius * 2.0F / Math.min(i, j);
      shaderMatrix.postScale(scale, scale);
      shader = new BitmapShader(bitmap, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP);
      shader.setLocalMatrix(shaderMatrix);
      paint.setShader(shader);
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // With a null bitmap no circle is drawn, though the last shader remains on the paint.
    if (bitmap != null && center != null) {
      canvas.drawCircle(center.x, center.y, radius, paint);
    }
    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasure, int heightMeasure) {
    super.onMeasure(widthMeasure, heightMeasure);
    int measuredWidth = android.view.View.MeasureSpec.getSize(widthMeasure);
    int measuredHeight = android.view.View.MeasureSpec.getSize(heightMeasure);
    setMeasuredDimension(measuredWidth, measuredHeight);
    center.set(measuredWidth / 2, measuredHeight / 2);
  }
}
