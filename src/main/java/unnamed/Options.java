package unnamed;

// Startup timer options. By default disabled.
public class Options {

  public final boolean enabled;
  public final int limit;
  /**
   * The shared default is disabled. Like every instance, it has a limit of 10.
   */
  public static final Options DEFAULT = new Options(false);

  // Use Options(boolean enabled) constructor instead.
  @Deprecated
  public Options() {
    this(false);
  }

  public Options(boolean enabled) {
    this.enabled = enabled;
    this.limit = 10;
  }
}
