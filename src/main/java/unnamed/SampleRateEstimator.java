package unnamed;

/**
 * tracks an estimated sample rate by looking at the incoming events over a
 * fixed-size window.
 */
public final class SampleRateEstimator {
  private int windowSize;
  private long[] timestamps;
  private int sampleCount;
  /** estimated event rate in hertz */
  public float fps;

  public SampleRateEstimator(int windowSize) {
    this.windowSize = windowSize;
    timestamps = new long[windowSize];
  }

  public final void update(long timestamp) {
    int index = sampleCount % windowSize;
    // No rate is produced until the window has filled once.
    if (sampleCount >= windowSize) {
      // With a window of 10 spanning 500 ms, each event is 50 ms apart, which gives 20 Hz.
      float deltaMillis = (float) (timestamp - timestamps[index]) / windowSize;
      fps = 1000f / deltaMillis;
    }
    timestamps[index] = timestamp;
    sampleCount++;
  }
}
