/*
 * Class loading creates a Bootstrap, then the single shared INSTANCE.
 */
package unnamed;

// Singleton registry.
public final class Registry {

  static {
    new Bootstrap();
  }

  public static final Registry INSTANCE = new Registry();

  Registry() {}

}
