/*
 * Animates scale and rotation together over 200 ms by editing the view's matrix each frame,
 * scaling about a pivot and rotating about the view center. start folds the rotation into range
 * and picks the shorter turn; run undoes the last frame's rotation, applies the new scale, then
 * reapplies the new rotation. stop makes the view recompute its bounds and transform and redraw.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

public final class ScaleRotateFlingRunnable implements Runnable {
  private ScanPhotoView view;

  private boolean stopped;
  private boolean rotateClockwise;
  private boolean increasing;

  public boolean animating;

  private float startScale;
  private float targetScale;
  private float pivotX;
  private float pivotY;
  private long startTime;
  private float scaleStep;
  private float targetRotation;
  private float currentRotation;
  private float rotationStep;
  private float lastRotation;

  public ScaleRotateFlingRunnable(ScanPhotoView view) {
    this.view = view;
  }

  public final boolean start(float startScale, float targetScale, float pivotX, float pivotY,
      Rotation fromRotation, Rotation toRotation) {
    if (animating) {
      return false;
    }

    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.targetScale = targetScale;
    this.startScale = startScale;
    this.startTime = System.currentTimeMillis();

    // Scale steps.
    increasing = targetScale > startScale;
    this.scaleStep = (targetScale - startScale) / 200.0f;

    // Rotation steps.
    currentRotation = 0;
    // The difference is folded into [0, 360]; e.g. 90 minus 270 gives -180, then 180.
    targetRotation = fromRotation.degrees - toRotation.degrees;
    while (targetRotation < 0.0f) {
      targetRotation += 360.0f;
    }
    while (targetRotation > 360.0f) {
      targetRotation -= 360.0f;
    }
    // currentRotation is 0 here, so this compares the span to target with 360 minus it; e.g.
    // target 270 exceeds 90, so currentRotation becomes 360 and the animation turns from 360 down
    // to 270, only 90 degrees.
    if (currentRotation < targetRotation) {
      if (targetRotation - currentRotation > 360.0f + currentRotation - targetRotation) {
        // Go counter-clockwise.
        currentRotation += 360.0f;
      }
    } else if (currentRotation - targetRotation > 360.0f + targetRotation - currentRotation) {
      // Go clockwise.
      targetRotation += 360.0f;
    }
    rotateClockwise = targetRotation > currentRotation;
    this.rotationStep = (targetRotation - currentRotation) / 200.0f;
    // Nothing is rotated yet, so the first frame undoes a 0-degree rotation.
    this.lastRotation = 0;

    animating = true;
    stopped = false;
    view.post(this);
    return true;
  }

  public final void stop() {
    view.updateBounds(true);
    view.updateTransform(true);
    view.invalidate();
    animating = false;
    stopped = true;
  }

  @Override
  public final void run() {
    if (!stopped) {
      long elapsed = System.currentTimeMillis() - startTime;
      boolean scaleDone = false;
      boolean rotateDone = false;

      float proposedScale = startScale + scaleStep * elapsed;
      // Scale and rotation finish independently; each clamps at its target while the other keeps
      // moving.
      if (proposedScale == targetScale || increasing == (proposedScale > targetScale)) {
        proposedScale = targetScale;
        scaleDone = true;
      }

      float proposedRotation = currentRotation + rotationStep * elapsed;
      if (proposedRotation == targetRotation || rotateClockwise == (proposedRotation > targetRotation)) {
        proposedRotation = targetRotation;
        rotateDone = true;
      }

      if (scaleDone && rotateDone) {
        stop();
      } else {
        ScanPhotoView view = this.view;
        float pivotX = this.pivotX;
        float pivotY = this.pivotY;
        float rotationDelta = lastRotation;

        // Undoing the previous frame's rotation keeps the applied rotation absolute from the
        // animation's start; scale is then applied as the ratio of the wanted scale to the
        // matrix's present scale, e.g. 2 over 1.5 posts 1.33, and the new rotation goes on last.
        view.matrix.postRotate(-rotationDelta, view.getWidth() / 2, view.getHeight() / 2);
        float newScale = proposedScale / view.getScale();
        view.matrix.postScale(newScale, newScale, pivotX, pivotY);
        view.matrix.postRotate(proposedRotation, view.getWidth() / 2, view.getHeight() / 2);
        view.invalidate();

        lastRotation = proposedRotation;
      }

      if (!stopped) {
        view.post(this);
      }
    }
  }
}
