package unnamed;

/**
 * Styleable attributes.
 */
public final class StyleAttrs {
  /**
   * STYLEABLE_ATTRS holds a single id, so 0 is its only index.
   */
  public static final int DEFAULT_VALUE = 0;

  /** The styleable attribute ids. */
  public static final int[] STYLEABLE_ATTRS = new int[] { 2130772217 };
}
