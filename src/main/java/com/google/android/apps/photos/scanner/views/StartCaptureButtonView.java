package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The capture button's idle face: a filled dot. The fragment's cross-fade sets its alpha through
 * {@link #paint} and its diameter through {@link #currentSize}, as a share of {@link #baseSize}.
 */
public class StartCaptureButtonView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The full diameter, half of the view's smaller side. */
    public float baseSize;
    public float currentSize;

    public StartCaptureButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Keeps the current share of the full size when the view is resized.
        float share = baseSize > 0 ? currentSize / baseSize : 1.0f;
        baseSize = Math.min(width, height) / 2.0f;
        currentSize = baseSize * share;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, currentSize / 2.0f, paint);
    }
}
