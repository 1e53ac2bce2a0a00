/*
 * Draws a page indicator for the scan-mode switch: a pill-shaped bar background with a solid dot
 * whose horizontal position follows an externally supplied progress value. setProgress stores
 * progress and direction and redraws. startAnimation and reverseAnimation drive a 0-to-1
 * ValueAnimator whose current value reshapes the bar, and the reversed flag picks which of two bar
 * geometries onDraw builds. Configuration changes pick the landscape or portrait paints and pass
 * the display rotation to the tracker, which needs onAttachedToWindow to run first or
 * onConfigurationChanged throws.
 */
package com.google.android.apps.photos.scanner.modeswitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.photos.scanner.R;

import unnamed.ScanModeAnimator;
import unnamed.PaginatorUpdateListener;

public class ScanModePaginator extends View {
    /**
     * Direction of the last setProgress call; it flips which side the dot starts from and, in the
     * growing-bar geometry, which side the bar grows from.
     */
    private boolean forward;
    private float progress;
    /**
     * Set only by reverseAnimation with settled false and cleared by startAnimation; when true
     * onDraw builds the growing-bar geometry instead of the split two-pill one.
     */
    private boolean reversed;

    private int dotRadius;
    private int dotSpacing;

    private Path barPath;
    private Paint landscapeBarPaint;
    private Paint landscapeDotPaint;
    private Paint portraitBarPaint;
    private Paint portraitDotPaint;

    private ValueAnimator animator;

    private boolean landscape;
    private ScanModeAnimator orientationTracker;

    private String collapsedDescription;
    private String expandedDescription;

    public ScanModePaginator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotRadius = getResources().getDimensionPixelSize(R.dimen.paginator_dot_radius);
        this.dotSpacing = getResources().getDimensionPixelSize(R.dimen.paginator_dot_spacing);
        Resources resources = context.getResources();
        int colorDotActive = resources.getColor(R.color.scan_mode_paginator_dot_active);
        int colorQuickscanShadow = resources.getColor(R.color.scan_mode_paginator_bar);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which keeps the round dot and bar ends smooth.
        this.landscapeDotPaint = new Paint(1);
        this.landscapeDotPaint.setColor(colorDotActive);
        this.portraitDotPaint = new Paint(1);
        this.portraitDotPaint.setColor(colorDotActive);
        this.landscapeBarPaint = new Paint(1);
        this.landscapeBarPaint.setColor(colorQuickscanShadow);
        this.portraitBarPaint = new Paint(1);
        this.portraitBarPaint.setColor(colorQuickscanShadow);
        this.barPath = new Path();
        // A null interpolator makes the animation linear, so the animated value equals the elapsed
        // fraction of the duration.
        this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        this.animator.setInterpolator(null);
        this.animator.setCurrentPlayTime(0L);
        this.animator.addUpdateListener(new PaginatorUpdateListener(this));
        this.collapsedDescription = getResources().getString(R.string.photos_scanner_modeswitch_paginator_collapsed_description);
        this.expandedDescription = getResources().getString(R.string.photos_scanner_modeswitch_paginator_expanded_description);
        // Starts collapsed; setProgress switches between the two descriptions only when progress
        // reaches exactly 1.
        setContentDescription(this.collapsedDescription);
        this.orientationTracker = new ScanModeAnimator(this);
    }

    /**
     * Does nothing while the animator sits at 0; settled false turns on the growing-bar geometry
     * for the reverse run.
     */
    public final void reverseAnimation(boolean settled) {
        if (this.animator.getAnimatedFraction() > 0.0F) {
            this.reversed = (!settled);
            this.animator.cancel();
            this.animator.reverse();
        }
    }

    public final void setProgress(float progress, boolean forward) {
        this.progress = progress;
        this.forward = forward;
        if (progress == 1.0F) {
            if (this.forward) {
                setContentDescription(this.expandedDescription);
            } else {
                setContentDescription(this.collapsedDescription);
            }
        }
        // Seeks the running animator only forward: with the default 300 ms duration and progress
        // 0.5, a fraction below 0.5 jumps to 150 ms, while a fraction already ahead is left alone.
        if ((this.animator.isStarted()) && (progress > this.animator.getAnimatedFraction())) {
            this.animator.setCurrentPlayTime((long) (this.animator.getDuration() * progress));
        }
        invalidate();
    }

    /**
     * Does nothing once the animator has completed; otherwise it seeks to the stored progress,
     * drops the growing-bar geometry and restarts.
     */
    public final void startAnimation() {
        if (this.animator.getAnimatedFraction() < 1.0F) {
            this.animator.setCurrentPlayTime((long) (this.progress * this.animator.getDuration()));
            this.reversed = false;
            this.animator.cancel();
            this.animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScanModeAnimator tracker = this.orientationTracker;
        // Records the starting display rotation, which onConfigurationChanged compares against.
        tracker.rotation = tracker.view.getDisplay().getRotation();
    }

    @Override
    protected void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Configuration.ORIENTATION_LANDSCAPE is 2; this picks the paint set for the next draw.
        this.landscape = (config.orientation == 2);
        ScanModeAnimator tracker = this.orientationTracker;
        // -1 marks a rotation not yet recorded by onAttachedToWindow.
        if (tracker.rotation == -1) {
            throw new RuntimeException("onAttachedToWindow not called yet; current rotation unknown.");
        }
        int rotation = tracker.view.getDisplay().getRotation();
        // Animate only when the display rotation actually changed.
        if (rotation != tracker.rotation) {
            tracker.animator.start();
        }
        tracker.rotation = rotation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        float animationOffset = (Float)this.animator.getAnimatedValue();

        this.barPath.reset();
        float roundedEdgeFalloff;
        if (this.reversed) {
            // Growing-bar geometry: with dotRadius 4 and dotSpacing 8 the bar is 8 wide at value 0
            // and 8 + 16 = 24 at value 1, while the circle in the far slot shrinks from radius 4
            // to 0 by value 0.5 and stays 0 after that.
            float collapsedWidth = this.dotRadius * 2 + (this.dotRadius * 2 + this.dotSpacing) * animationOffset;
            roundedEdgeFalloff = this.dotRadius * (1.0F - Math.min(animationOffset, 0.5F) * 2.0F);
            float quickscanCircleXOffset = this.dotRadius + this.dotSpacing / 2;
            // Forward anchors the bar at the left slot and grows it rightward, with the circle in
            // the right slot; the other direction mirrors this.
            if (this.forward) {
                float deglareLeftLeft = centerX - quickscanCircleXOffset - this.dotRadius;
                barPath.addRoundRect(deglareLeftLeft, centerY - this.dotRadius, deglareLeftLeft + collapsedWidth, centerY + this.dotRadius, this.dotRadius, this.dotRadius, Path.Direction.CW);
                this.barPath.addCircle(quickscanCircleXOffset + centerX, centerY, roundedEdgeFalloff, Path.Direction.CW);
            } else {
                float deglareLeftRight = centerX + quickscanCircleXOffset + this.dotRadius;
                this.barPath.addRoundRect(deglareLeftRight - collapsedWidth, centerY - this.dotRadius, deglareLeftRight, centerY + this.dotRadius, this.dotRadius, this.dotRadius, Path.Direction.CW);
                this.barPath.addCircle(centerX - quickscanCircleXOffset, centerY, roundedEdgeFalloff, Path.Direction.CW);
            }
        } else {
            // Split geometry: with dotRadius 4 and dotSpacing 8, value 0 gives pills spanning
            // centre -12..-4 and +4..+12, and value 1 moves the inner edges to +4 and -4 so the
            // pills overlap into one 24-wide bar.
            roundedEdgeFalloff = this.dotSpacing / 2.0F;
            float quickscanBarLeft = roundedEdgeFalloff - animationOffset * (this.dotRadius + roundedEdgeFalloff);
            float collapsedLeft = this.dotRadius * 2.0F + roundedEdgeFalloff;
            this.barPath.addRoundRect(centerX - collapsedLeft, centerY - this.dotRadius, centerX - quickscanBarLeft, centerY + this.dotRadius, this.dotRadius, this.dotRadius, Path.Direction.CW);
            this.barPath.addRoundRect(centerX + quickscanBarLeft, centerY - this.dotRadius, centerX + collapsedLeft, centerY + this.dotRadius, this.dotRadius, this.dotRadius, Path.Direction.CW);
        }

        Paint paint = this.landscape ? this.landscapeBarPaint : this.portraitBarPaint;
        canvas.drawPath(this.barPath, paint);
        float offsetAmount;
        // The dot moves linearly between slot centres: with dotRadius 4 and dotSpacing 8, forward
        // progress 0 puts it at +8 and 1 at -8, backward runs the other way, and progress 0.5
        // centres it in both cases.
        if (this.forward) {
            offsetAmount = 1.0F - this.progress * 2.0F;
        }else {
            offsetAmount = this.progress * 2.0F - 1.0F;
        }
        // dotSpacing / 2 is integer division here, so an odd spacing is rounded down.
        offsetAmount *= (this.dotRadius + this.dotSpacing / 2);
        paint = this.landscape ? this.landscapeDotPaint : this.portraitDotPaint;
        canvas.drawCircle(offsetAmount + centerX, centerY, this.dotRadius, paint);
    }
}
