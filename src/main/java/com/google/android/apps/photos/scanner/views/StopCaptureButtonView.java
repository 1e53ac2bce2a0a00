package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The capture button's face while capturing: a stop square, shown by the fragment's cross-fade
 * ({@link #setAnimationProgress}), with a ring that fills with the capture progress.
 */
public class StopCaptureButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float animationProgress;
    private float progress;

    public StopCaptureButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Sets the filled share of the ring, 0 to 1. */
    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Sets how far the face is shown, 0 (hidden) to 1. */
    public final void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setAlpha((int) (255 * Math.max(0.0f, Math.min(1.0f, animationProgress))));
        float half = radius * 0.35f * animationProgress;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.1f);
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(rect, -90.0f, 360.0f * progress, false, paint);
    }
}
