package unnamed;

/** The interface used by the external callers. */
public interface MetricsApi {
  /** Starts activity tracking. */
  void startMonitoring();

  /**
   * Starts a timer.
   *
   * @param name the name used to refer to the timer when stopping it
   */
  void startTimer(String name);

  /**
   * Stops a timer and records the result.
   *
   * @param name the name of the timer to stop
   */
  void stopTimer(String name);

  /**
   * Get the timer for the event. It needs to be passed to {@link #recordWithMetric(TimeMark, String)} to
   * complete the measurement.
   */
  TimeMark getTimer();

  /**
   * Stops a timer and records the result.
   *
   * @param timeMark the timer to stop
   * @param eventName the event name
   */
  void recordWithMetric(TimeMark timeMark, String eventName);

  /**
   * Stops a timer and records the result.
   *
   * @param timeMark the timer to stop
   * @param eventName the event name. A best practice for event name is to use dot separated
   *     namespace of the event, for example: thread.execution.ui, and thread.execution.network.
   * @param metricCallback is a callback instance to track the persistence of an event. Assign null
   *     value if callback is not of interest.
   */
  void recordWithMetric(
      TimeMark timeMark, String eventName, MetricCallback metricCallback);

  /** Installs the crash handler. */
  void installCrashHandler();
}
