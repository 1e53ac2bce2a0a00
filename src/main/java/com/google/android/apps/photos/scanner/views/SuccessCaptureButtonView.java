package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mark shown when a capture has been taken: a check in a ring that grows in
 * ({@link #setAnimationProgress}, up to 1.2 at the top of its pulse), is drawn by
 * {@link #setProgress} and fades out with {@link #setFadeProgress}.
 */
public class SuccessCaptureButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path check = new Path();
    private float animationProgress;
    private float progress = 1.0f;
    private float fadeProgress = 1.0f;
    private float scale = 1.0f;

    public SuccessCaptureButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        // The check is drawn along with the ring.
        this.progress = Math.min(1.0f, animationProgress);
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setFadeProgress(float fadeProgress) {
        this.fadeProgress = fadeProgress;
        invalidate();
    }

    public final void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float size = Math.min(cx, cy) * 0.75f * scale;
        paint.setAlpha((int) (255 * Math.max(0.0f, Math.min(1.0f, fadeProgress))));
        paint.setStrokeWidth(size * 0.12f);
        canvas.drawCircle(cx, cy, size * animationProgress, paint);
        check.reset();
        check.moveTo(cx - size * 0.4f, cy);
        check.lineTo(cx - size * 0.1f, cy + size * 0.3f * Math.min(1.0f, progress * 2.0f));
        if (progress > 0.5f) {
            check.lineTo(cx - size * 0.1f + size * 0.6f * (progress - 0.5f) * 2.0f,
                    cy + size * 0.3f - size * 0.6f * (progress - 0.5f) * 2.0f);
        }
        if (progress > 0.0f) {
            canvas.drawPath(check, paint);
        }
    }
}
