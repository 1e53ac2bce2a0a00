/*
 * Pads the toast window's content by the system window insets, keeping only the sides that face
 * the screen edge the toast is attached to. Newer platforms deliver insets through
 * onApplyWindowInsets and older ones through fitSystemWindows. Both paths end in applyPadding,
 * which picks the sides from the window gravity, stores them in insetRect and pads the first
 * child.
 */
package com.google.android.apps.photos.actionabletoast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Root view of a toast window that pads its first child by the system window insets
 * on the side given by the window's gravity.
 */
public class ToastRootView extends FrameLayout {

    /**
     * Last insets used as padding; all zero until a TOP or BOTTOM gravity is seen, and left
     * unchanged for any other gravity.
     */
    public final Rect insetRect = new Rect();

    public ToastRootView(Context context) {
        this(context, null);
    }

    public ToastRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastRootView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        applyPadding(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        // Consuming the insets stops them from reaching children, so they are not padded a second
        // time.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return super.fitSystemWindows(insets);
        } else {
            // Below API 20 the framework calls this method directly, so the padding is applied
            // here and true marks the insets as consumed.
            applyPadding(insets);
            return true;
        }
    }

    private final void applyPadding(Rect insets) {
        // The cast needs this view to be the root of a window. Gravity is matched exactly, so TOP
        // or BOTTOM combined with other gravity flags matches neither case.
        WindowManager.LayoutParams windowLayoutParams = (WindowManager.LayoutParams) getLayoutParams();
        switch (windowLayoutParams.gravity) {
            case Gravity.TOP:
                // Top toast leaves out the bottom inset.
                insetRect.set(insets.left, insets.top, insets.right, 0);
                break;
            case Gravity.BOTTOM:
                // Bottom toast leaves out the top inset.
                insetRect.set(insets.left, 0, insets.right, insets.bottom);
                break;
        }
        // A first child is required; the padding goes on it, not on this view.
        View content = getChildAt(0);
        content.setPadding(insetRect.left, insetRect.top, insetRect.right, insetRect.bottom);

        requestLayout();
    }
}
