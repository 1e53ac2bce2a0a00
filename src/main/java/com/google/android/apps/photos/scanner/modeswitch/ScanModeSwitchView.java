/*
 * Draws the current scan-mode icon and its label on a rotated canvas, and moves, fades and swaps
 * them as swipe progress callbacks arrive. Each callback takes a fraction and a deglare flag. The
 * fraction sets the alpha and a horizontal icon offset of 250 × (1 − fraction) pixels, the flag
 * picks the icon, the label and the offset direction, and both values are passed on to the
 * paginator. Partial and near callbacks animate the rest of the way to shown or hidden over 150
 * ms, and settled and finished hand off to the state listener. The paginator field must be
 * assigned before any callback, since every callback uses it.
 */
package com.google.android.apps.photos.scanner.modeswitch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;

import unnamed.SwitchCallbacks;
import unnamed.SwipeController;
import unnamed.ScanMode;
import unnamed.NoOpSwitchListener;
import unnamed.SwitchFadeUpdateListener;
import unnamed.SwitchOffsetUpdateListener;
import unnamed.SwitchShowEndListener;
import unnamed.SwitchFadeUpdateRunner;
import unnamed.SwitchOffsetUpdateRunner;
import unnamed.SwitchHideEndListener;
import unnamed.ScanStateListener;
import unnamed.DisplayOrientation;
import unnamed.TransitionCompat;

public class ScanModeSwitchView extends TextView implements SwitchCallbacks {
    public boolean visible;
    /**
     * Area the icon is centred in; a new RectF is all zeros, so icons centre at 0,0 until this is
     * set.
     */
    public final RectF bounds = new RectF();
    public DisplayOrientation orientation = DisplayOrientation.PORTRAIT;
    /**
     * No-op default, so callbacks can notify before a real listener is assigned.
     */
    public ScanStateListener stateListener = new NoOpSwitchListener();
    public final Drawable deglareIcon;
    public final Drawable quickscanIcon;
    public SwipeController controller;
    public ScanModePaginator paginator;
    private Drawable currentIcon;
    private String label;

    private int iconSize;

    public ScanModeSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSize = getResources().getDimensionPixelSize(R.dimen.scan_mode_switch_icon_size);
        deglareIcon = (Drawable) TransitionCompat.checkNotNull(ScanMode.DEGLARE.getIcon(getResources()));
        quickscanIcon = (Drawable) TransitionCompat.checkNotNull(ScanMode.QUICKSCAN.getIcon(getResources()));
        currentIcon = deglareIcon;
        label = ScanMode.DEGLARE.getLabel(getResources());
        // Both icons call back into this view, and verifyDrawable decides which of their
        // invalidations trigger a redraw.
        deglareIcon.setCallback(this);
        quickscanIcon.setCallback(this);
        setBackgroundColor(context.getResources().getColor(R.color.scan_mode_window_switchview));
        initController();
    }

    public final void initController()
    {
        controller = new SwipeController(this);
        // Created and opened on every construction; setInLandscape later only toggles its enabled
        // flag.
        controller.open();
    }

    @Override
    public final void onSettled(boolean deglare)
    {
        // Settling pins the paginator at full progress in the chosen direction and reverses it
        // with settled true, which keeps the split geometry, then hides this view with GONE (8).
        paginator.setProgress(1.0F, deglare);
        paginator.reverseAnimation(true);
        stateListener.onRetry();
        setVisibility(8);
    }

    @Override
    public final void onReset()
    {
        paginator.startAnimation();
    }

    @Override
    public final void onProgress(float fraction, boolean deglare)
    {
        // visible marks that a drag is showing the switch; a fraction of 0 or less notifies
        // onRetry and clears it, although the view stays VISIBLE (0) at alpha 0.
        if (!visible && (double)fraction > 0.0D)
        {
            visible = true;
        }
        setVisibility(0);
        setAlpha(fraction);
        updateIconOffset(fraction, deglare);
        paginator.setProgress(fraction, deglare);
        if ((double)fraction <= 0.0D)
        {
            stateListener.onRetry();
            visible = false;
        }
    }

    @Override
    public final void onPartialProgress(float fraction, boolean deglare)
    {
        stateListener.onCancel();
        setVisibility(0);
        paginator.startAnimation();
        // Completes a show: alpha runs from the current fraction to 1 while the offset runs from
        // 250 × (1 − fraction) to 0, e.g. fraction 0.6 starts at offset 100.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[] {
            fraction, 1.0F
        });
        fadeAnimator.setDuration(150L);
        fadeAnimator.addUpdateListener(new SwitchFadeUpdateListener(this, deglare));
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(new int[] {
            (int)(250F * (1.0F - fraction)), 0
        });
        offsetAnimator.setDuration(150L);
        offsetAnimator.addUpdateListener(new SwitchOffsetUpdateListener(this, deglare));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[] {
            fadeAnimator, offsetAnimator
        });
        animatorSet.addListener(new SwitchShowEndListener(this, deglare));
        animatorSet.start();
    }

    @Override
    public final void onNearProgress(float fraction, boolean deglare)
    {
        stateListener.onCancel();
        setVisibility(0);
        paginator.reverseAnimation(true);
        // Completes a hide: alpha runs to 0 and the offset climbs to 250, e.g. fraction 0.6 moves
        // from 100 to 250.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[] {
            fraction, 0.0F
        });
        fadeAnimator.setDuration(150L);
        fadeAnimator.addUpdateListener(new SwitchFadeUpdateRunner(this, deglare));
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(new int[] {
            (int)(250F * (1.0F - fraction)), 250
        });
        offsetAnimator.setDuration(150L);
        offsetAnimator.addUpdateListener(new SwitchOffsetUpdateRunner(this, deglare));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[] {
            fadeAnimator, offsetAnimator
        });
        animatorSet.addListener(new SwitchHideEndListener(this, deglare));
        animatorSet.start();
    }

    @Override
    public final void onFinished(boolean deglare)
    {
        // Hands the chosen mode to the listener and reverses the paginator with settled false, so
        // it draws the growing-bar geometry.
        stateListener.setLoading(deglare);
        paginator.reverseAnimation(false);
        visible = false;
    }

    public final void updateIconOffset(float fraction, boolean deglare)
    {
        // Fraction 1 gives offset 0 and fraction 0 gives 250; 0.2 gives 200 after truncation to
        // int.
        applyIconOffset((int)(250F * (1.0F - fraction)), deglare);
    }

    public final void applyIconOffset(int offset, boolean deglare) {
        // On a mode change the old icon is hidden and the new one shown with restart true, so any
        // animation it has starts over.
        Drawable newIcon = deglare ? this.deglareIcon : this.quickscanIcon;
        if (currentIcon != newIcon) {
            currentIcon.setVisible(false, false);
            currentIcon = newIcon;
            currentIcon.setVisible(true, true);
        }

        // Deglare shifts the icon left and quickscan shifts it right by the same amount.
        int newOffset = deglare ? -offset : offset;
        int iconCenterX = Math.round(bounds.centerX());
        int iconCenterY = Math.round(bounds.centerY());
        int iconHalfSize = iconSize / 2;
        currentIcon.setBounds(iconCenterX - iconHalfSize + newOffset,
                iconCenterY - iconHalfSize, iconCenterX + iconHalfSize + newOffset,
                iconCenterY + iconHalfSize);
        // The label follows the mode on every call, not only when the icon swaps.
        label = deglare ? ScanMode.DEGLARE.getLabel(getResources())
                : ScanMode.QUICKSCAN.getLabel(getResources());
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable)
    {
        // Only the current icon's invalidations are accepted, so the hidden icon cannot trigger
        // redraws.
        return (drawable == this.currentIcon) || (super.verifyDrawable(drawable));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect iconBounds = this.currentIcon.getBounds();
        canvas.save();
        // Rotating about the icon centre turns the icon and label together to the display
        // orientation without moving the icon.
        canvas.rotate(this.orientation.degrees, iconBounds.centerX(), iconBounds.centerY());
        this.currentIcon.draw(canvas);
        TextPaint drawTextPaint = getPaint();
        drawTextPaint.drawableState = getDrawableState();
        // -1 is opaque white.
        drawTextPaint.setColor(-1);
        Rect labelBounds = new Rect();
        drawTextPaint.getTextBounds(this.label, 0, this.label.length(), labelBounds);
        int labelOffset = getResources().getDimensionPixelSize(R.dimen.scan_mode_switch_label_y_offset);
        String drawingText = this.label;
        // Centres the label horizontally on the icon; its baseline sits below the icon by the
        // label height plus the label_y_offset dimension.
        float textX = iconBounds.centerX() - labelBounds.width() / 2;
        int centerY = iconBounds.centerY();
        // The label is drawn below the icon, rotated together with it.
        canvas.drawText(drawingText, textX,
                centerY + iconBounds.height() / 2 + labelBounds.height() + labelOffset, drawTextPaint);
        canvas.restore();
    }

    public final void setInLandscape(boolean landscape) {
        // Swipe handling is enabled only when the argument is true.
        this.controller.enabled = landscape;
    }
}
