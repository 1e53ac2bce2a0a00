/*
 * Integer codes selecting how NameNormalizer.normalize rewrites timer names before hashing.
 */
package unnamed;

public final class Phases {

  public static final int TYPE_FIRST = 1;
  public static final int TYPE_SECOND = 2;
  public static final int TYPE_THIRD = 3;
  private static int mode = 4;
  public static final int TYPE_FIFTH = 5;

}
