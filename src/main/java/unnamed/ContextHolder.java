package unnamed;

import android.content.Context;

/**
 * Holds the context used to look up the Primes configuration.
 */
public final class ContextHolder {
  /**
   * The context that ComponentLocator searches for configuration parts and sinks during
   * initialization.
   */
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
