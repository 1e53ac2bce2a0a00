/*
 * Four quarter-turn rotations, each pairing its degrees with an index from 0 to 3.
 */
package unnamed;

public enum Rotation {
  ROTATE_0(0, 0),
  ROTATE_90(90, 1),
  ROTATE_180(180, 2),
  ROTATE_270(270, 3);

  public final int degrees;
  public final int index;

  private static Rotation[] VALUES =
      new Rotation[] {ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270};

  Rotation(int degrees, int index) {
    this.degrees = degrees;
    this.index = index;
  }

  /**
   * Maps 1, 2 and 3 to their rotations; every other index, such as 0, -1 or 4, yields ROTATE_0.
   */
  public static Rotation fromIndex(int index) {
    Rotation rotation;
    switch (index) {
      case 1:
        rotation = ROTATE_90;
        break;
      case 2:
        rotation = ROTATE_180;
        break;
      case 3:
        rotation = ROTATE_270;
        break;
      default:
        rotation = ROTATE_0;
        break;
    }
    return rotation;
  }
}
