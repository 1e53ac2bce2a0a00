/*
 * Lifecycle component that owns a DeviceOrientationListener. It registers with the dispatcher when
 * constructed, creates the listener on attach, enables it on start and disables it on stop. Its
 * public fields hold the applied orientation and the candidate that the listener debounces, and
 * both start at portrait.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.OrientationEventListener;

/**
 * component for tracking the display orientation.
 */
public final class OrientationTracker
    implements ViewLifecycle, StartDispatchListener, StopObserver, Observer {
  private OrientationEventListener orientationListener;
  public DisplayOrientation currentOrientation = DisplayOrientation.PORTRAIT;
  public long pendingSince = 0;
  public DisplayOrientation candidateOrientation = DisplayOrientation.PORTRAIT;
  /**
   * Notified by DeviceOrientationListener whenever a new orientation is applied; may be null.
   */
  public final OrientationChangeListener callback;

  public OrientationTracker(
      ObserverDispatcher dispatcher, OrientationChangeListener l) {
    this.callback = l;
    dispatcher.addObserver(this);
  }

  @Override
  public final void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState) {
    this.orientationListener = new DeviceOrientationListener(this, context);
  }

  @Override
  public final void onStartDispatch() {
    // The null checks cover start or stop calls that arrive before attach.
    if (this.orientationListener != null) {
      this.orientationListener.enable();
    }
  }

  @Override
  public final void onStop() {
    if (this.orientationListener != null) {
      this.orientationListener.disable();
    }
  }
}
