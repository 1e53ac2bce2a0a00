/*
 * Starts a scale animation from the current scale down to maxScale, unless a rotate animation is
 * running, choosing a pivot that keeps the shrunken display rect over the view.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * Scales images that are zoomed beyond the maximum scale back to it.
 */
public final class MaxZoomSnapRunnable implements Runnable {
  private ScanPhotoView view;

  public MaxZoomSnapRunnable(ScanPhotoView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    if (view.rotateFling != null && view.rotateFling.animating) {
      return;
    }

    float currentScale = view.getScale();
    if (currentScale <= view.maxScale) {
      return;
    }

    // With s = maxScale / currentScale (below 1 here), this is 1/(1-s); e.g. maxScale 2 and scale
    // 4 give 2, and oldScaleFactor -1.
    float newScaleFactor = 1 / (1 - view.maxScale / currentScale);
    float oldScaleFactor = 1 - newScaleFactor;
    float centerX = view.getWidth() / 2;
    float centerY = view.getHeight() / 2;

    // bboxLower is the pivot that puts the rect's left/top edge at 0 after scaling, bboxHigher the
    // one that puts its right/bottom edge at the view's width/height; e.g. left -100 gives pivot
    // 100.
    float bboxLowerX = view.displayRect.left * oldScaleFactor;
    float bboxLowerY = view.displayRect.top * oldScaleFactor;
    float bboxHigherX = view.getWidth() * newScaleFactor + view.displayRect.right
        * oldScaleFactor;
    float bboxHigherY = newScaleFactor * view.getHeight() + oldScaleFactor
        * view.displayRect.bottom;

    // Midpoint of the two pivots when higher exceeds lower, otherwise the view center clamped
    // between them.
    float xTarget = (bboxHigherX > bboxLowerX) ? (bboxHigherX + bboxLowerX) / 2.0f : Math
        .min(Math.max(bboxHigherX, centerX), bboxLowerX);
    float yTarget = (bboxHigherY > bboxLowerY) ? (bboxHigherY + bboxLowerY) / 2.0f : Math
        .min(Math.max(bboxHigherY, centerY), bboxLowerY);

    view.scaleFling.start(currentScale, view.maxScale, xTarget, yTarget);
  }
}
