/*
 * Detects whether an activity was paused because its orientation changed, and keeps that answer
 * across recreation through the saved-state bundle. The orientation is sampled at create and at
 * each pause. pausedForRotation is public and is read by ImpressionTrackingMixin on resume.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ImpressionOnResumeMixin implements CreateListener, PauseObserver, StateSaver, Observer {

  private Activity activity;
  private int lastOrientation;
  public boolean pausedForRotation;

  public ImpressionOnResumeMixin(Activity activity, ObserverDispatcher observers) {
    this.activity = activity;
    observers.addObserver(this);
  }

  @Override
  public final void onCreate(Bundle savedState) {
    lastOrientation = getOrientation();
    if (savedState != null) {
      pausedForRotation = savedState.getBoolean(
          "ImpressionOnResumeMixin.was_paused_for_rotation",
          false);
    }
  }

  @Override
  public final void onPause() {
    int orientation = getOrientation();
    // Compares with the orientation seen at the previous pause or create, then stores the current
    // one for the next check.
    pausedForRotation = orientation != lastOrientation;
    lastOrientation = orientation;
  }

  @Override
  public final void saveState(Bundle outState) {
    // Only a true value is saved; an absent key restores as false in onCreate.
    if (pausedForRotation) {
      outState.putBoolean(
          "ImpressionOnResumeMixin.was_paused_for_rotation",
          true);
    }
  }

  private int getOrientation() {
    return activity.getResources().getConfiguration().orientation;
  }
}
