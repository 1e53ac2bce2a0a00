package unnamed;

// Supplies a value.
public interface Provider {
  /**
   * Returns a plain Object, and callers cast it to the type they expect.
   */
  Object get();
}
