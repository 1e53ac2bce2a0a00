/*
 * Turns raw device rotation angles into one of four display orientations, and applies a change
 * only after the same new reading has lasted 400 ms. Its debounce state (pendingSince and
 * candidateOrientation) and the applied orientation live on the OrientationTracker. Applied
 * changes go to the tracker's callback.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

final class DeviceOrientationListener extends OrientationEventListener {
  private OrientationTracker tracker;

  DeviceOrientationListener(OrientationTracker tracker, Context context) {
    // 3 is SensorManager.SENSOR_DELAY_NORMAL.
    super(context, 3);
    this.tracker = tracker;
  }

  @Override
  public final void onOrientationChanged(int orientation) {

    DisplayOrientation currentOrientation;
    OrientationTracker tracker;

    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies nearly
    // flat, and is ignored.
    if (orientation == -1) {
      return;
    }

    // The ranges share edges, but the first matching branch wins: 140 gives reversed landscape,
    // 220 reversed portrait, 300 landscape, and 301 or 30 portrait.
    if (orientation >= 60 && orientation <= 140) {
      currentOrientation = DisplayOrientation.REVERSED_LANDSCAPE;
    } else if (orientation >= 140 && orientation <= 220) {
      currentOrientation = DisplayOrientation.REVERSED_PORTRAIT;
    } else if (orientation >= 220 && orientation <= 300) {
      currentOrientation = DisplayOrientation.LANDSCAPE;
    } else {
      currentOrientation = DisplayOrientation.PORTRAIT;
    }

    // A candidate orientation is applied once it has been held for 400 ms.
    if (this.tracker.pendingSince != 0
        && System.currentTimeMillis() - this.tracker.pendingSince
            >= 400) {
      // A settled reading that differs from the candidate falls through and restarts the timer
      // below.
      if (currentOrientation == this.tracker.candidateOrientation) {
        this.tracker.pendingSince = 0;
        tracker = this.tracker;
        currentOrientation = tracker.candidateOrientation;
        // Only landscape, reversed landscape and portrait are applied; a settled reversed-portrait
        // reading just clears the pending state.
        if (currentOrientation == DisplayOrientation.LANDSCAPE
            || currentOrientation == DisplayOrientation.REVERSED_LANDSCAPE
            || currentOrientation == DisplayOrientation.PORTRAIT) {
          if (currentOrientation != tracker.currentOrientation) {
            tracker.currentOrientation = currentOrientation;
            if (tracker.callback != null) {
              tracker.callback.onDisplayOrientationChanged(tracker.currentOrientation);
            }
          }
          return;
        } else {
          return;
        }
      }
    }

    // Example: with current portrait, a landscape reading at t=0 starts a candidate, a landscape
    // reading at t>=400 applies it, and a portrait reading in between clears the timer.
    if (currentOrientation != this.tracker.currentOrientation) {
      if (this.tracker.pendingSince == 0) {
        this.tracker.pendingSince = System.currentTimeMillis();
        this.tracker.candidateOrientation = currentOrientation;
      } else if (currentOrientation != this.tracker.candidateOrientation) {
        this.tracker.pendingSince = System.currentTimeMillis();
        this.tracker.candidateOrientation = currentOrientation;
      }
    } else {
      this.tracker.pendingSince = 0;
    }
  }
}
