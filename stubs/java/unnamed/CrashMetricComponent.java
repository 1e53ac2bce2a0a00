// Stand-in for the monitor's crash metric service.
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records a crash metric when an uncaught exception ends the process. It follows the resumed
 * activity, so the record names the screen that crashed.
 */
final class CrashMetricComponent extends MetricsComponent implements ComponentLifecycle {
    private static CrashMetricComponent instance;

    /** Set once the crash handler wraps the default handler. */
    final AtomicBoolean installed = new AtomicBoolean();

    private final ActivityNameListener activityNameListener = new ActivityNameListener(this);
    private volatile String activityName;

    /** Built once; later calls return the same service. */
    static synchronized CrashMetricComponent getInstance(PrimesConfig config,
            Application application, CrashConfig crashConfig) {
        if (instance == null) {
            instance = new CrashMetricComponent(config, application);
        }
        return instance;
    }

    /** Records on the crashing thread, before the process goes down. */
    private CrashMetricComponent(PrimesConfig config, Application application) {
        super(config, application, ExecutionMode.SAME_THREAD);
    }

    Thread.UncaughtExceptionHandler wrap(Thread.UncaughtExceptionHandler handler) {
        return new CrashHandler(this, handler);
    }

    CrashRecord buildCrashRecord(String threadName) {
        CrashRecord record = new CrashRecord();
        record.threadName = threadName;
        record.activityName = activityName;
        return record;
    }

    /** Records a crash event of the given type for the named activity. */
    void log(int eventType, String activityName) {
        CrashRecord record = new CrashRecord();
        record.eventType = eventType;
        record.activityName = activityName;
        MetricEvent2 metric = new MetricEvent2();
        metric.crashRecord = record;
        record(metric);
    }

    void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @Override
    public void onStart() {
        ActivityCallbacksHolder.getInstance(application).register(activityNameListener);
    }

    @Override
    public void onStop() {
        ActivityCallbacksHolder.getInstance(application).unregister(activityNameListener);
    }
}
