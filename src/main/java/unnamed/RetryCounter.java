package unnamed;

/**
 * a simple pair of counters with a fixed limit.
 */
public final class RetryCounter {
  /**
   * The limit is fixed at construction, and both counters start at zero.
   */
  public final int limit;
  public int primaryCount;
  public int secondaryCount;

  public RetryCounter(int limit) {
    this.primaryCount = 0;
    this.secondaryCount = 0;
    this.limit = limit;
  }
}
