/*
 * Shows a capture's result image and lets the user zoom and pan it. bindCapture requests the image
 * file through the image loader; setDrawable stores the image, and from then on onDraw draws it
 * through matrix. onLayout refits matrix whenever the layout changes, but only once an image is
 * set and the view is laid out. Touches go first to the scale detector and then to the gesture
 * detector, which pinch, pan, fling or double-tap zoom by editing matrix. When the finger lifts,
 * the zoom is snapped back between minScale and maxScale, or the image is moved back inside the
 * view. minScale and maxScale are rebuilt on every refit.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.File;

import unnamed.Capture;
import unnamed.ComponentLocator;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.MaxZoomSnapRunnable;
import unnamed.MinZoomSnapRunnable;
import unnamed.PanFlingRunnable;
import unnamed.PhotoClickHandler;
import unnamed.Primes;
import unnamed.Rotation;
import unnamed.ScaleFlingRunnable;
import unnamed.ScaleRotateFlingRunnable;
import unnamed.ScanFlingRunnable;
import unnamed.ScanPhotoTarget;
import unnamed.SizeCallback;
import unnamed.TimeMark;
import unnamed.alk;
import unnamed.alo;
import unnamed.ama;
import unnamed.zk;

/**
 * Shows one capture's result image, fitted to the view and turned by the capture's rotation.
 * With zoom enabled it can be pinched, panned, flung and double-tapped; a single tap is a click.
 */
public class ScanPhotoView extends View implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
    public ImageRequestBuilder imageLoader;
    public ImageTarget image = new ScanPhotoTarget(this);
    /**
     * Called once, at the first layout with a non-zero size, and then cleared.
     */
    public SizeCallback sizeCallback;
    /**
     * Set by the first onLayout; updateTransform does nothing until then.
     */
    public boolean laidOut;
    /**
     * Animated bounds corrections are posted only while attached; otherwise the image jumps into
     * place at once.
     */
    public boolean attached;
    public boolean bound;
    /**
     * Mirrors drawable != null; touches are ignored while it is false.
     */
    public boolean imageLoaded;
    public boolean flingEnabled = true;

    /**
     * Both listeners are this view itself.
     */
    public GestureDetector.OnDoubleTapListener tapListener = this;
    public ScaleGestureDetector.OnScaleGestureListener zoomListener = this;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * Its flinging flag stops onTouchEvent from correcting the bounds while a fling is still
     * running.
     */
    public ScanFlingRunnable flingAnimator = new ScanFlingRunnable(this);
    public ScaleFlingRunnable scaleFling = new ScaleFlingRunnable(this);
    /** Double-tap zoom and the zoom snaps share one scale animation. */
    public ScaleFlingRunnable zoomAnimator = scaleFling;
    public ScaleRotateFlingRunnable rotateFling = new ScaleRotateFlingRunnable(this);
    /**
     * A new one is made for each correction, and any running one is stopped before a new one
     * starts or before a refit.
     */
    private PanFlingRunnable boundsAnimator;

    /** Maps the image to the view; it is what onDraw draws with. */
    public final Matrix matrix = new Matrix();
    /**
     * The same object as matrix, not a copy.
     */
    public final Matrix displayMatrix = matrix;
    /**
     * Scratch array for Matrix.getValues in getScale.
     */
    public final float[] matrixValues = new float[9];
    /**
     * imageRect is the drawable's bounds in image pixels; displayRect is that rect mapped through
     * matrix into view coordinates.
     */
    public final RectF imageRect = new RectF();
    public final RectF displayRect = new RectF();
    /** The fitted scale, and the largest zoom allowed. */
    public float minScale = 1.0f;
    public float maxScale = 4.0f;

    private Drawable drawable;
    private Capture capture;
    private boolean zoomEnabled = true;

    public ScanPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageLoader = ComponentLocator.get(context, ImageRequestBuilder.class);
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(tapListener);
        scaleDetector = new ScaleGestureDetector(context, zoomListener);
    }

    /** Loads the capture's current result file, unless this capture is already bound. */
    public final void bindCapture(Capture capture) {
        // Binding the same capture twice is a no-op, so a rebind does not reload the image.
        if (bound && capture == this.capture) {
            return;
        }
        this.capture = capture;
        bound = true;
        // Clears the previous image so the old capture is not shown while the new one loads.
        setDrawable(null);
        imageLoader.a(image);
        TimeMark timer = ((Primes) ComponentLocator.get(getContext(), Primes.class)).getTimer();
        // The file is resolved under the app's files directory from capture.resultPath, and the
        // request carries a copy of the capture's latest params.
        zk request = imageLoader.f()
                .a((alk) ComponentLocator.get(getContext(), alo.class))
                .a(alo.a(new ama(capture.copyLatestParams())))
                .a(new File(getContext().getFilesDir(), capture.resultPath));
        request.a = new PhotoClickHandler(this, timer);
        request.a(image);
    }

    public final void setDrawable(Drawable drawable) {
        // The same drawable again is a no-op, so its callback and bounds are not reset.
        if (drawable == this.drawable) {
            return;
        }
        if (this.drawable != null) {
            // Unhooks the old drawable so it can no longer invalidate this view.
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        imageLoaded = drawable != null;
        if (drawable != null) {
            drawable.setCallback(this);
            // Bounds are the intrinsic size, so imageRect is in image pixels and all scaling comes
            // from matrix.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageRect.set(drawable.getBounds());
        }
        invalidate();
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        // Turning zoom off turns fling off as well.
        flingEnabled = zoomEnabled;
    }

    /** The current zoom, whatever the rotation. */
    public final float getScale() {
        matrix.getValues(matrixValues);
        // Scale x and skew y are cos and sin of the rotation times the scale, so hypot gives the
        // scale at any angle: scale 2 at a 90-degree turn gives MSCALE_X 0 and MSKEW_Y 2, and
        // hypot returns 2.
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    /** With changed, fits the image to the view again, turned by the capture's rotation. */
    public final void updateTransform(boolean changed) {
        // Returns early without invalidating when there is no image or no layout yet.
        if (drawable == null || !laidOut) {
            return;
        }
        if (changed) {
            // A running correction would keep moving the freshly fitted matrix.
            if (boundsAnimator != null) {
                boundsAnimator.stop();
            }
            Rotation rotation = capture != null ? capture.getRotation() : Rotation.ROTATE_0;
            // A quarter turn swaps the image's sides. A 4000x3000 image turned 90 degrees in a
            // 1080x1920 view gives width 3000 and height 4000, so minScale = min(0.36, 0.48) =
            // 0.36 and maxScale = 1.44.
            boolean turned = rotation.degrees % 180 != 0;
            float width = turned ? imageRect.height() : imageRect.width();
            float height = turned ? imageRect.width() : imageRect.height();
            minScale = Math.min(getWidth() / width, getHeight() / height);
            maxScale = minScale * 4.0f;
            // The steps run in order: move the image centre to the origin, turn it, scale it, and
            // then move it to the view's centre.
            matrix.setTranslate(-imageRect.centerX(), -imageRect.centerY());
            matrix.postRotate(-rotation.degrees);
            matrix.postScale(minScale, minScale);
            matrix.postTranslate(getWidth() / 2.0f, getHeight() / 2.0f);
        }
        // Without changed, the current zoom and pan are kept and the view is only redrawn.
        invalidate();
    }

    /** Moves the image back inside the view: centred where it is smaller, edge to edge where not. */
    public final void updateBounds(boolean animate) {
        mapDisplayRect();
        float dx = correction(displayRect.left, displayRect.right, getWidth());
        float dy = correction(displayRect.top, displayRect.bottom, getHeight());
        // Nothing to do when both axes are already in place.
        if (dx == 0 && dy == 0) {
            return;
        }
        if (animate && attached) {
            if (boundsAnimator != null) {
                boundsAnimator.stop();
            }
            boundsAnimator = new PanFlingRunnable(this);
            // The runnable receives the offsets through its velocity fields.
            boundsAnimator.velocityX = dx;
            boundsAnimator.velocityY = dy;
            post(boundsAnimator);
        } else {
            panBy(dx, dy);
        }
    }

    private static float correction(float start, float end, float size) {
        // An axis that fits is centred: a rect from 100 to 600 in a 1080-wide view gives 540 - 350
        // = 190. A wider axis only closes a gap at an edge: from 50 to 1400 gives -50, and from
        // -100 to 1200 gives 0.
        if (end - start <= size) {
            return size / 2.0f - (start + end) / 2.0f;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    private void mapDisplayRect() {
        // Starts from a copy so imageRect is not overwritten; mapRect yields the bounding box of
        // the turned image.
        displayRect.set(imageRect);
        matrix.mapRect(displayRect);
    }

    public final void panBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    /** Sets the zoom to scale around the pivot. */
    public final void scaleAround(float scale, float pivotX, float pivotY) {
        // The factor is taken relative to the current zoom, so the matrix ends at exactly scale.
        float factor = scale / getScale();
        matrix.postScale(factor, factor, pivotX, pivotY);
        invalidate();
    }

    /**
     * Moves the image as far as the view's edges allow. Returns 1 if only x moved all the way, 2 if
     * only y did, 3 if both did and 0 if neither.
     */
    public final int translateBy(float dx, float dy) {
        mapDisplayRect();
        float allowedX = clamp(dx, displayRect.left, displayRect.right, getWidth());
        float allowedY = clamp(dy, displayRect.top, displayRect.bottom, getHeight());
        panBy(allowedX, allowedY);
        // An axis that fits is clamped to 0, so its bit is set only if that delta was 0. With left
        // at -10 and dx 30, only 10 is allowed, so the x bit stays clear.
        return (allowedX == dx ? 1 : 0) | (allowedY == dy ? 2 : 0);
    }

    private static float clamp(float delta, float start, float end, float size) {
        if (end - start <= size) {
            return 0;
        }
        // The allowed move lies in [size - end, -start]. With start -10, end 1200 and size 1080, a
        // delta of 30 becomes 10, and a delta of -200 becomes -120.
        return Math.max(size - end, Math.min(-start, delta));
    }

    public final void onFlingFinished() {
        // Once a fling stops, the image is slid back inside the view.
        updateBounds(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        laidOut = true;
        if (sizeCallback != null && getWidth() > 0 && getHeight() > 0) {
            sizeCallback.onSizeReady(getWidth(), getHeight());
            sizeCallback = null;
        }
        // The image is refit only when the layout actually changed.
        updateTransform(changed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null) {
            // Save and restore keep matrix from affecting anything drawn after the image.
            int count = canvas.save();
            canvas.concat(matrix);
            drawable.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the drawable's invalidate requests reach this view.
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || !imageLoaded || gestureDetector == null) {
            // With zoom off or no image, the View's default touch handling runs instead.
            return super.onTouchEvent(event);
        }
        // The scale detector runs first so that isInProgress is current when onScroll and onFling
        // check it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float scale = getScale();
            if (scale < minScale) {
                post(new MinZoomSnapRunnable(this));
            } else if (scale > maxScale) {
                // Brings displayRect up to date with the current matrix before the snap is posted.
                mapDisplayRect();
                post(new MaxZoomSnapRunnable(this));
            } else if (!flingAnimator.flinging) {
                updateBounds(true);
            }
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Any new touch stops a running fling.
        flingAnimator.stop();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
        if (!scaleDetector.isInProgress()) {
            // The detector's distances are the previous position minus the current one, so they
            // are negated to move the image with the finger.
            translateBy(-distanceX, -distanceY);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
        if (!scaleDetector.isInProgress()) {
            // Slows down to a stop in half a second.
            flingAnimator.velocityX = velocityX;
            flingAnimator.velocityY = velocityY;
            flingAnimator.decelerationX = velocityX * 2.0f;
            flingAnimator.decelerationY = velocityY * 2.0f;
            // These fields reset the runnable from any earlier fling before it is posted again.
            flingAnimator.lastFrameTime = -1;
            flingAnimator.stopped = false;
            flingAnimator.flinging = true;
            post(flingAnimator);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // This fires only after the double-tap timeout, so a double tap does not also count as a
        // click.
        return performClick();
    }

    /** Zooms in around the tap, or back out to the fitted size when zoomed. */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        float scale = getScale();
        // The 1% margin keeps rounding near the fitted size from counting as zoomed. Zooming in
        // goes to 2.5 times the fitted scale (0.36 becomes 0.9) around the tap; zooming out goes
        // back around the view's centre.
        if (scale > minScale * 1.01f) {
            zoomAnimator.start(scale, minScale, getWidth() / 2.0f, getHeight() / 2.0f);
        } else {
            zoomAnimator.start(scale, minScale * 2.5f, event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Pinching may go past minScale or maxScale; onTouchEvent snaps the zoom back when the
        // finger lifts.
        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // A pinch stops any running fling.
        flingAnimator.stop();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
