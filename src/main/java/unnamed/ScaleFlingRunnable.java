/*
 * Animates the view's scale linearly from a start to a target value around a fixed pivot,
 * reposting itself each frame. start refuses while an animation runs; stop, a detached view, or
 * reaching the target ends it.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

public final class ScaleFlingRunnable implements Runnable {
  private ScanPhotoView view;

  private boolean stopped;
  private boolean increasing;

  public boolean animating;

  private float startScale;
  private float targetScale;
  private float pivotX;
  private float pivotY;
  private long startTime;
  private float scaleStep;

  public ScaleFlingRunnable(ScanPhotoView view) {
    this.view = view;
  }

  public final boolean start(float startScale, float targetScale, float pivotX, float pivotY) {
    if (animating) {
      return false;
    } else {
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.targetScale = targetScale;
      this.startScale = startScale;
      this.startTime = System.currentTimeMillis();
      this.increasing = targetScale > startScale;
      // Scale moves this much per millisecond, so every animation lasts 200 ms whatever the
      // distance; e.g. 1 to 3 steps 0.01 per ms.
      this.scaleStep = (targetScale - startScale) / 200.0f;
      animating = true;
      stopped = false;
      view.post(this);
      return true;
    }
  }

  public final void stop() {
    animating = false;
    stopped = true;
  }

  @Override
  public final void run() {
    if (!stopped && view.attached) {
      long elapsed = System.currentTimeMillis() - startTime;
      float proposedScale = startScale + elapsed * scaleStep;
      // Finished once the linear value meets or passes the target in the direction of travel; the
      // last frame snaps exactly to targetScale.
      if (proposedScale == targetScale || increasing == (proposedScale > targetScale)) {
        view.scaleAround(targetScale, pivotX, pivotY);
        stop();
      } else {
        view.scaleAround(proposedScale, pivotX, pivotY);
      }
      if (!stopped) {
        view.post(this);
      }
    }
  }
}
