/*
 * Receives each display orientation that OrientationTracker applies.
 */
package unnamed;

public interface OrientationChangeListener {
  void onDisplayOrientationChanged(DisplayOrientation orientation);
}
