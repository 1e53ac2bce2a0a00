/*
 * Animates a fling on a ScanPhotoView frame by frame. Each run moves the view by velocity times
 * elapsed seconds, applies deceleration and reposts itself until stopped. The value returned by
 * translateBy steers the fling: 0 ends it, 1 drops vertical motion and 2 drops horizontal motion.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * runnable to perform fling gesture
 */
public final class ScanFlingRunnable implements Runnable {
  public final ScanPhotoView view;
  public long lastFrameTime;
  public float velocityX;
  public float velocityY;
  public float decelerationX;
  public float decelerationY;
  public boolean flinging;
  public boolean stopped;

  public ScanFlingRunnable(ScanPhotoView view) {
    // -1 marks that no frame has run yet, so the first run moves by zero and only records the
    // time.
    this.lastFrameTime = -1;
    this.view = view;
  }

  public final void stop() {
    this.flinging = false;
    this.stopped = true;
  }

  @Override
  public final void run() {
    float seconds = 0;
    int direction;

    if (stopped || !view.flingEnabled) {
      return;
    }

    // Computes the time delta since last frame.
    long currentTimeMillis = System.currentTimeMillis();
    if (lastFrameTime != -1) {
      // Example: frames 16 ms apart give 0.016 s.
      seconds = (currentTimeMillis - lastFrameTime) / 1000f;
    }

    // Translates the image by the given velocity over time.
    float distanceX = velocityX * seconds;
    float distanceY = velocityY * seconds;
    direction = view.translateBy(distanceX, distanceY);
    lastFrameTime = currentTimeMillis;

    // Ensures deceleration doesn't reverse the velocity.
    float deltaDecelerationX = decelerationX * seconds;
    // Example: velocity 100 with a deceleration step of 320 becomes 0 instead of -220.
    if (Math.abs(velocityX) > Math.abs(deltaDecelerationX)) {
      velocityX -= deltaDecelerationX;
    } else {
      velocityX = 0;
    }
    float deltaDecelerationY = decelerationY * seconds;
    if (Math.abs(velocityY) > Math.abs(deltaDecelerationY)) {
      velocityY -= deltaDecelerationY;
    } else {
      velocityY = 0;
    }

    // The fling ends when both velocities reach zero or when the view reports 0.
    if (velocityX == 0 && velocityY == 0 || direction == 0) {
      stop();
      view.onFlingFinished();
    } else if (direction == 1) {
      // Keeps moving along x only.
      decelerationX = (velocityX > 0) ? 20000f : -20000f;
      decelerationY = 0f;
      velocityY = 0f;
    } else if (direction == 2) {
      // Keeps moving along y only.
      decelerationX = 0f;
      decelerationY = (velocityY > 0) ? 20000f : -20000f;
      velocityX = 0f;
    }

    // A stop from this run or from outside prevents the repost.
    if (!this.stopped) {
      view.post(this);
    }
  }
}
