package unnamed;

/**
 * <p>The config class for the fallback CPU metric collection.
 */
public class FallbackConfig {
  /**
   * Carries no settings, so every instance is equivalent.
   */
  public static final FallbackConfig EMPTY = new FallbackConfig((byte) 0);

  @Deprecated
  public FallbackConfig() {
    this((byte) 0);
  }

  private FallbackConfig(byte unused) {
  }
}
