// Stand-in for the monitor's base class of its metric services.
package unnamed;

import android.app.Application;

/**
 * A metric service: it records its metrics through its own MetricRecorder into the sink it was
 * built with.
 */
abstract class MetricsComponent {
    final Application application;
    final MetricRecorder recorder;

    /** Timers are recorded only while the monitor's flags are not shut down. */
    final PrimesFlags enabledCheck = PrimesFlags.DEFAULT;

    /**
     * Set when the service is shut down; a disabled service neither registers listeners nor
     * records. Nothing in this app shuts a single service down, so both stay false.
     */
    volatile boolean disabled;
    volatile boolean shutdown;

    MetricsComponent(PrimesConfig config, Application application, int mode) {
        this(config, application, mode, Integer.MAX_VALUE);
    }

    /** maxMetricsPerSecond limits how many metrics the recorder takes in one second. */
    MetricsComponent(PrimesConfig config, Application application, int mode, int maxMetricsPerSecond) {
        this.application = application;
        this.recorder = new MetricRecorder(config, ProcessInfo.createProvider(application), mode,
                maxMetricsPerSecond);
    }

    final void record(MetricEvent2 metric) {
        recorder.record(metric);
    }

    /** Records the metric under the event name, on this thread or the scheduler per the mode. */
    final void dispatch(String eventName, boolean isMainEvent, MetricEvent2 metric,
            MetricCallback callback) {
        recorder.dispatch(eventName, isMainEvent, metric, callback);
    }

    /** Lets go of the service's listeners; overridden by the services that hold some. */
    protected void stop() {
    }

    /** Lets go of the service's activity listeners; overridden by the lifecycle services. */
    void unregister() {
    }
}
