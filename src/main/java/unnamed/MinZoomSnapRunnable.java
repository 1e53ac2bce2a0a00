package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * Scales images that are below the minimum scale back to it.
 * MaxZoomSnapRunnable handles the other side of this relationship.
 */
public final class MinZoomSnapRunnable implements Runnable {
  private ScanPhotoView view;

  public MinZoomSnapRunnable(ScanPhotoView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    if (view.rotateFling != null && view.rotateFling.animating) {
      return;
    }

    float currentScale = view.getScale();
    // Only scales up, and the pivot is the view centre. Nothing happens during a rotate fling.
    if (currentScale < view.minScale) {
      view.scaleFling.start(currentScale, view.minScale, view.getWidth() / 2,
          view.getHeight() / 2);
    }
  }
}
