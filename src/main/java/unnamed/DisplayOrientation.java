/*
 * Four display orientations, each carrying its rotation in degrees, with the static array listing
 * them in declaration order.
 */
package unnamed;

public enum DisplayOrientation {
  REVERSED_LANDSCAPE(270),
  LANDSCAPE(90),
  PORTRAIT(0),
  REVERSED_PORTRAIT(180);

  private static DisplayOrientation[] ORIENTATIONS = {REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT};
  public final int degrees;

  private DisplayOrientation(int desc) {
    this.degrees = desc;
  }
}
