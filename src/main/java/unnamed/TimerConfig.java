package unnamed;

/**
 * <p>The config class for enabling/disabling the timer handling feature and configuring it.
 */
public class TimerConfig {
  /**
   * Shared by every config built through the public constructors.
   */
  private static StaticHolder defaultOptions = new StaticHolder();

  // Timer is disabled.
  public static final TimerConfig DISABLED = new TimerConfig(false);

  public final boolean enabled;
  public final int precision;
  // disabled by default
  public final boolean verbose;
  public final StaticHolder options;

  /**
   * Construct the timer handling config without parameter.
   *
   * <p>This constructor is deprecated, use the one with the boolean parameters instead.
   */
  @Deprecated
  public TimerConfig() {
    this(false);
  }

  /**
   * Constructs the timer handling config with enabling option.
   */
  public TimerConfig(boolean enabled) {
    // Fixes precision at 3 and verbose at false, so ResolvedConfig's positive-precision check
    // always passes for these configs.
    this(enabled, 3, false, defaultOptions);
  }


  private TimerConfig(boolean enabled, int precision, boolean verbose, StaticHolder timerOptions) {
    this.enabled = enabled;
    this.precision = precision;
    this.verbose = verbose;
    this.options = timerOptions;
  }
}
