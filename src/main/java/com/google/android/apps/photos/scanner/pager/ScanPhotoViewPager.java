/*
 * Extends the pager view so that the page on screen can block swipes in one or both directions.
 * Construction installs a page transformer and turns on custom child drawing order through
 * reflection. For each intercepted touch it asks the adapter's current fragment for a lock mode
 * and tracks the active pointer and its last x position. On a move toward a locked side it returns
 * false, so the page rather than the pager keeps the gesture; every other case defers to the base
 * pager.
 */
package com.google.android.apps.photos.scanner.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import unnamed.CapturePagerAdapter;
import unnamed.CountSource;
import unnamed.ExecutionMode;
import unnamed.MotionEventHelper;
import unnamed.PagerView;
import unnamed.PhotoPageTransformer;

public class ScanPhotoViewPager extends PagerView {
    private int activePointerId;
    private float lastMotionX;
    private float initialRawX;
    private float initialRawY;

    public ScanPhotoViewPager(Context context) {
        super(context);
        initPager();
    }

    public ScanPhotoViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPager();
    }

    // Installs the page transformer with reverse drawing order.
    private final void initPager() {
        // This is read before the assignment, so populate runs only when no transformer was
        // installed before.
        boolean needsPopulate = this.pageTransformer == null;
        this.pageTransformer = new PhotoPageTransformer();
        // The reflective method is looked up once and kept in a shared field. Failures in the
        // lookup or the call are ignored, which leaves the default drawing order.
        if (drawingOrderMethod == null) {
            try {
                drawingOrderMethod = ViewGroup.class.getDeclaredMethod("setChildrenDrawingOrderEnabled", new Class[]{Boolean.TYPE});
            } catch (NoSuchMethodException e) {
            }
        }
        try {
            drawingOrderMethod.invoke(this, new Object[]{Boolean.valueOf(true)});
        } catch (Exception e) {
        }
        this.drawingOrder = 2;
        this.pageTransformerLayerType = 2;
        if (needsPopulate) {
            populate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        CountSource countSource;
        CapturePagerAdapter capturePagerAdapter = (CapturePagerAdapter) this.adapter;
        if (capturePagerAdapter == null || capturePagerAdapter.currentFragment == null) {
            countSource = null;
        } else {
            countSource = capturePagerAdapter.currentFragment.activeFragment;
        }
        // Having no adapter, no current fragment or no active fragment all count as unlocked.
        int count = countSource != null ? countSource.getCount() : ExecutionMode.UNLOCKED;
        // Directions in which the current page does not allow the pager to swipe.
        boolean rightLocked = count == ExecutionMode.LOCKED_BOTH || count == ExecutionMode.LOCKED_RIGHT;
        boolean leftLocked = count == ExecutionMode.LOCKED_BOTH || count == ExecutionMode.LOCKED_LEFT;
        int action = event.getAction() & 0xff;
        // The MotionEvent up (1) and cancel (3) actions end the gesture, so the tracked pointer is
        // cleared before the switch.
        if (action == 3 || action == 1) {
            this.activePointerId = -1;
        }
        switch (action) {
            case 0:
                // Down: record the start positions and make the first pointer the active one.
                this.lastMotionX = event.getX();
                this.initialRawX = event.getRawX();
                this.initialRawY = event.getRawY();
                this.activePointerId = event.getPointerId(0);
                break;
            case 2: {
                // A move is checked only when some direction is locked and a pointer is tracked.
                // Example: with only the right side locked, a move from x=100 to x=120 stores 120
                // and returns false, while a move to 80 falls through to the base pager.
                if (!rightLocked && !leftLocked) {
                    break;
                }
                if (this.activePointerId != -1) {
                    float x = event.getX(event.findPointerIndex(this.activePointerId));
                    if (rightLocked && leftLocked) {
                        this.lastMotionX = x;
                        return false;
                    }
                    if (rightLocked && x > this.lastMotionX) {
                        this.lastMotionX = x;
                        return false;
                    }
                    if (leftLocked && x < this.lastMotionX) {
                        this.lastMotionX = x;
                        return false;
                    }
                }
                break;
            }
            case 6: {
                // Pointer up: if the lifted pointer was the active one, tracking switches to the
                // other of the first two pointers (index 1 if index 0 lifted, otherwise 0) and
                // continues from its x.
                int pointerIndex = MotionEventHelper.getActionIndex(event);
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.lastMotionX = event.getX(newPointerIndex);
                    this.activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
