/*
 * Redraws the corner-editing overlay every 25 ms until 500 ms have passed since its
 * lastUpdateTime, then clears its settling flag and active corner and draws once more.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.CornerEditingOverlayView;

public final class CornerOverlayRedraw implements Runnable {
  private CornerEditingOverlayView overlay;

  public CornerOverlayRedraw(CornerEditingOverlayView overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void run() {
    // Progress in [0, 1]; e.g. 250 ms since the update gives 0.5.
    float elapsed =
        Math.min(
            1.0f, Math.max(0.0f, (float) (System.currentTimeMillis() - overlay.lastUpdateTime)
                / 500.0f));
    if (elapsed >= 0.999f) {
      overlay.settling = false;
      overlay.activeCorner = 0;
      overlay.invalidate();
    } else {
      overlay.invalidate();
      overlay.uiHandler.postDelayed(this, 25L);
    }
  }
}
