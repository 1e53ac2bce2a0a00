/*
 * Draws the view's text along a vertical line instead of a horizontal row. onMeasure asks TextView
 * to measure with the width and height specs swapped, then swaps the measured sizes back, so the
 * view is sized for rotated text. onDraw rebuilds the shared path on every draw from the direction
 * field. setDirection changes that field and invalidates the view so it redraws.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ExecutionMode;

/**
 * Text view that draws its text vertically along a path.
 */
public class VerticalTextView extends TextView {

  private Path path = new Path();
  /**
   * Only TOP_TO_BOTTOM is tested, so any other value draws the text reading from bottom to top.
   */
  private int direction = ExecutionMode.TOP_TO_BOTTOM;

  public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public VerticalTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VerticalTextView(Context context) {
    super(context);
  }

  /**
   * Set text direction.
   *
   * @param direction the text direction.
   */
  public final void setDirection(int direction) {
    this.direction = direction;
    invalidate();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Specs are swapped because the text is drawn rotated.
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override protected void onDraw(Canvas canvas) {
    final int pb = getPaddingBottom();
    final int pt = getPaddingTop();
    final int bl = getWidth();
    final int bh = getHeight();

    final TextPaint paint = getPaint();
    paint.setColor(getTextColors().getDefaultColor());

    // The path is reused across draws, so it is reset here; otherwise the old segments would pile
    // up.
    path.reset();
    // The line's x position is a fixed fraction of the width. For a width of 110 it is 20 for
    // TOP_TO_BOTTOM and 90 otherwise.
    float drawWidth = ExecutionMode.TOP_TO_BOTTOM == direction ? bl * 2f / 11f : bl * 9f / 11f;
    float drawStartHeight = pt;
    // Both paddings come off the height. For a height of 200 with 10 padding at each end, the line
    // runs from y 10 to y 180.
    float drawEndHeight = bh - pb - pt;
    if (direction == ExecutionMode.TOP_TO_BOTTOM) {
      path.moveTo(drawWidth, drawStartHeight);
      path.lineTo(drawWidth, drawEndHeight);
    } else {
      // The text follows the path's direction, so starting at the bottom makes the glyphs read
      // upward.
      path.moveTo(drawWidth, drawEndHeight);
      path.lineTo(drawWidth, drawStartHeight);
    }
    canvas.drawTextOnPath(getText().toString(), path, 0f, 0f, paint);
  }
}
