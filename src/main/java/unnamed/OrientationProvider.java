/*
 * Single-method source of the current DisplayOrientation for callers.
 */
package unnamed;

public interface OrientationProvider {
  DisplayOrientation getOrientation();
}
