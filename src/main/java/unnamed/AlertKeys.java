/*
 * Holds two constant keys, both created with true as a second argument.
 */
package unnamed;

public final class AlertKeys {
  public static final ConstantKey alertCode = new ConstantKey(7317, true);
  public static final ConstantKey warningCode = new ConstantKey(7316, true);
}
