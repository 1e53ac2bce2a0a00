/*
 * Receives pitch and roll in degrees from OrientationSensorListener.
 */
package unnamed;

public interface OrientationCallback {
  void onOrientation(float x, float y);
}
