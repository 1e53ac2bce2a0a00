package unnamed;

/**
 * A component configuration that is always disabled.
 */
public final class ToggleConfig {

  /**
   * The only instance, since the constructor is private and enabled is always false.
   */
  public static final ToggleConfig DISABLED = new ToggleConfig();

  /**
   * Indicates if the component should start recording.
   */
  public final boolean enabled = false;

  private ToggleConfig() {
  }
}
