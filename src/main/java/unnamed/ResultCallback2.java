package unnamed;

// Callback receiving the flags.
public interface ResultCallback2 {
  /**
   * This is a single-method callback, so it can be given as a lambda.
   */
  void onResult(PrimesFlags flags);
}
