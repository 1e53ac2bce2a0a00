/*
 * Draws a round capture-button background: a blurred shadow disc offset below a filled disc, both
 * centered in the measured view and sized by a shared scale, beneath whatever the ImageView itself
 * draws. onMeasure places both centers, while setFillColor and setScale change the fill colour or
 * the size and request a redraw.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CaptureButtonBackgroundView extends ImageView {
  private PointF center;
  private PointF shadowCenter;
  private float scale;
  private float radius;
  private Paint fillPaint;
  private Paint shadowPaint;
  public int ringColor;
  public int idleColor;
  public int pressedColor;

  public CaptureButtonBackgroundView(Context context) {
    this(context, null);
  }

  public CaptureButtonBackgroundView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CaptureButtonBackgroundView(Context context, AttributeSet attributeSet, int styleAttr) {
    super(context, attributeSet, styleAttr);
    center = new PointF(0.0F, 0.0F);
    shadowCenter = new PointF(0.0F, 0.0F);
    scale = 1.0F;
    // The radius is half of a pixel dimension, so at scale 1 the disc's diameter matches that
    // resource.
    radius = (float) getResources().getDimensionPixelSize(2131427631) / 2.0F;
    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(android.graphics.Paint.Style.FILL);
    fillPaint.setColor(-1);
    shadowPaint = new Paint();
    shadowPaint.setAntiAlias(true);
    shadowPaint.setStyle(android.graphics.Paint.Style.FILL);
    shadowPaint.setColor(getResources().getColor(2131361906));
    int i = getResources().getDimensionPixelSize(2131427633);
    // Layer type 1 is the software layer; the BlurMaskFilter set on the shadow paint just below is
    // drawn through software rendering.
    setLayerType(1, null);
    shadowPaint.setMaskFilter(new BlurMaskFilter(i, android.graphics.BlurMaskFilter.Blur.NORMAL));
    ringColor = -1;
    idleColor = getResources().getColor(2131361907);
    pressedColor = getResources().getColor(2131361908);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (center != null) {
      // The shadow is drawn first so the fill disc covers all of it except its blurred edge and
      // downward offset; both use radius times scale, so setScale(0.5f) halves each disc.
      canvas.drawCircle(shadowCenter.x, shadowCenter.y, radius * scale, shadowPaint);
      canvas.drawCircle(center.x, center.y, radius * scale, fillPaint);
    }
    // The ImageView's own content is drawn last, on top of both discs.
    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasure, int heightMeasure) {
    super.onMeasure(widthMeasure, heightMeasure);
    int i = android.view.View.MeasureSpec.getSize(widthMeasure);
    int j = android.view.View.MeasureSpec.getSize(heightMeasure);
    setMeasuredDimension(i, j);
    center.set((float) i / 2.0F, (float) j / 2.0F);
    int k = getResources().getDimensionPixelSize(2131427634);
    // The shadow sits below the button center by a fixed pixel offset; for example, a center y of
    // 60 plus an offset of 4 gives 64.
    shadowCenter.set(center.x, (float) k + center.y);
  }

  public final void setFillColor(int color) {
    fillPaint.setColor(color);
    invalidate();
  }

  public final void setScale(float f) {
    scale = f;
    invalidate();
  }
}
