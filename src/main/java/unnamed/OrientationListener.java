package unnamed;

/**
 * A listener for device orientation changes.
 */
public interface OrientationListener {
  /**
   * Notifies the listener of a change in orientation.
   *
   * @param newOrientationDegrees the new orientation.
   */
  void onRotationChanged(int newOrientationDegrees);
}
