package unnamed;

/**
 * <p>The config class for enabling/disabling the crash handling feature and configuring it.
 */
public class CrashConfig {

  // Crash is disabled.
  public static final CrashConfig DISABLED = new CrashConfig(false);

  public final boolean enabled;
  public final float sampleRate;

  /**
   * Construct the crash handling config without a parameter.
   *
   * <p>This constructor is deprecated, use the one with boolean parameter instead.
   */
  @Deprecated
  public CrashConfig() {
    // The no-argument form gives a disabled config.
    this(false);
  }

  /**
   * Constructs the crash handling config.
   *
   * @param enabled If true enables crash handling, otherwise disables crash handling.
   */
  public CrashConfig(boolean enabled) {
    this.enabled = enabled;
    // Every instance has sample rate 100; no constructor lets a caller change it.
    this.sampleRate = 100.0f;
  }
}
