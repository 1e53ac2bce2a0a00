/*
 * Animates a pan fling by posting itself to the view each frame, panning by part of the remaining
 * velocity and subtracting that part, until both components reach zero, stop is called, or the
 * view is detached.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

public final class PanFlingRunnable implements Runnable {
  public boolean running;
  public float velocityX;
  public float velocityY;

  public boolean stopped;

  /**
   * -1 until the first run records its time; elapsed time is always measured from that first run.
   */
  public long lastTime = -1;

  public final ScanPhotoView view;

  public PanFlingRunnable(ScanPhotoView view) {
    this.view = view;
  }

  public final void stop() {
    running = false;
    stopped = true;
  }

  @Override
  public final void run() {
    if (stopped || !view.attached) {
      return;
    }

    long time = System.currentTimeMillis();
    float elapsedMs = 0.0f;
    float deltaX;
    float deltaY;
    if (lastTime != -1) {
      elapsedMs = time - lastTime;
    }
    if (lastTime == -1) {
      lastTime = time;
    }

    if (elapsedMs >= 100) {
      deltaX = velocityX;
      deltaY = velocityY;
    } else {
      // The share grows as elapsed time nears 100 ms; e.g. 50 ms moves velocity*10/50, a fifth. It
      // is capped at the full remaining velocity.
      deltaX = velocityX / (100.0f - elapsedMs) * 10.0f;
      deltaY = velocityY / (100.0f - elapsedMs) * 10.0f;
      if (Math.abs(deltaX) > Math.abs(velocityX) || Float.isNaN(deltaX)) {
        deltaX = velocityX;
      }
      if (Math.abs(deltaY) > Math.abs(velocityY) || Float.isNaN(deltaY)) {
        deltaY = velocityY;
      }
    }

    view.panBy(deltaX, deltaY);
    velocityX -= deltaX;
    velocityY -= deltaY;

    if (velocityX == 0 && velocityY == 0) {
      stop();
    }
    if (!stopped) {
      view.post(this);
    }
  }
}
