/*
 * Keeps a running average of the last ten three-component samples. It uses a ring buffer and a
 * per-component sum, so each add or read takes one pass over three components.
 */
package unnamed;

import java.lang.reflect.Array;

final class MovingAverageVector {
  private int dimension;
  private int index = 0;
  private float[][] history;
  private int windowSize;
  private float[] sum;
  private int count = 0;

  MovingAverageVector() {
    TransitionCompat.checkArgument(true);
    TransitionCompat.checkArgument(true);
    this.windowSize = 10;
    this.dimension = 3;
    this.history = (float[][]) Array.newInstance(float.class,
        new int[] {10, 3});
    this.sum = new float[3];
  }

  final void getAverage(float[] result) {
    TransitionCompat.checkArgument(result.length == this.dimension);
    int i;
    // With no samples the result is all zeros instead of a division by zero.
    if (this.count == 0) {
      for (i = 0; i < this.dimension; i++) {
        result[i] = 0;
      }
    } else {
      for (i = 0; i < this.dimension; i++) {
        result[i] = this.sum[i] / this.count;
      }
    }
  }

  final void addSample(float[] values) {
    TransitionCompat.checkArgument(values.length == this.dimension);
    for (int i = 0; i < this.dimension; i++) {
      // Subtracts the sample being overwritten; while the buffer fills, that slot still holds
      // zero.
      this.sum[i] += values[i] - this.history[index][i];
      this.history[index][i] = values[i];
    }
    index = (index + 1) % this.windowSize;
    // Example: after 3 samples the count is 3 and averages divide by 3; from the tenth sample on,
    // the count stays at 10.
    this.count = Math.min(this.count + 1, this.windowSize);
  }
}
