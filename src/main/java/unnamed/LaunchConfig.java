/*
 * Single instance; volatile fields make one thread's writes visible to others without locks.
 */
package unnamed;

// Shared launch timing values.
public final class LaunchConfig {

  public static final LaunchConfig instance = new LaunchConfig();

  public volatile long warmTime;
  public volatile boolean tracing;
  public volatile long launchTime;
  public volatile long firstDrawTime;

  LaunchConfig() {}
}
