package unnamed;

/**
 * Receives a transformation matrix.
 */
public interface MatrixConsumer {
  /**
   * Notifies this {@link MatrixConsumer} that the transformation matrix has changed.
   */
  void onTransformChanged(float[] matrix);
}
