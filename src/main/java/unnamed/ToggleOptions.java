package unnamed;

/**
 * This class provides the data structure and defaults for Primes
 * memory component configuration.
 */
public final class ToggleOptions {
  /** Default for MemoryOptions. */
  public static final ToggleOptions DEFAULT = new ToggleOptions();

  /**
   * Indicates if the memory component should start recording
   */
  public final boolean enabled;

  public final boolean active;

  /**
   * The only instance is DEFAULT, with enabled and active both false.
   */
  private ToggleOptions() {
    this((byte) 0);
  }

  private ToggleOptions(byte unused) {
    this.enabled = false;
    this.active = false;
  }
}
