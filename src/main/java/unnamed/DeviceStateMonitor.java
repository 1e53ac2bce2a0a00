package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.os.Build;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts and stops the stack sampler to follow the flags, and tracks activity resumes while
 * sampling runs.
 */
public final class DeviceStateMonitor implements ActivityResumeCallback, ResultCallback2 {
    /**
     * Guarded by the synchronized getInstance, not by volatile.
     */
    private static DeviceStateMonitor instance;

    public final Application application;

    public final PrimesFlags appState;

    /**
     * The last time that a trigger has been recorded.
     */
    public final AtomicLong lastTriggerMillis;

    /**
     * Whether the screen receiver is registered.
     */
    public final AtomicBoolean receiverRegistered;

    public final StackSampler recorder;

    private ActivityCallbacksHolder listenerRegistry;

    public final boolean encryptedDebugBuild;

    public final Provider executorProvider;

    /**
     * A potential pending check task.
     */
    public ScheduledFuture pendingCheck;

    /**
     * Creates a new state monitor.
     *
     * @param application      instance for context operations
     * @param listenerRegistry the callbacks holder to register activity listeners with
     * @param executor         the executor for scheduling checks
     * @param recorder         the stack recorder to watch
     * @param metricRecorder   the metric recorder handed to the sampler listener
     */
    private DeviceStateMonitor(PrimesFlags appState, Application application,
                               ActivityCallbacksHolder listenerRegistry, Provider executor,
                               StackSampler recorder, MetricRecorder metricRecorder) {
        // metricRecorder is checked here because it is only kept inside the sampler listener set
        // below.
        TransitionCompat.checkNotNull(metricRecorder);

        this.lastTriggerMillis = new AtomicLong();
        this.receiverRegistered = new AtomicBoolean();
        this.appState = (PrimesFlags) TransitionCompat.checkNotNull(appState);
        this.application = (Application) TransitionCompat.checkNotNull(application);
        this.listenerRegistry = (ActivityCallbacksHolder) TransitionCompat.checkNotNull(listenerRegistry);
        this.executorProvider = (Provider) TransitionCompat.checkNotNull(executor);
        this.recorder = (StackSampler) TransitionCompat.checkNotNull(recorder);
        // Replaces any listener the sampler already had, so samples go to this monitor's recorder.
        this.recorder.listener = new SamplerListener(this, metricRecorder);
        appState.addCallback(this);
        DevicePolicyManager devicePolicy =
                (DevicePolicyManager) this.application.getSystemService("device_policy");
        // A missing device policy service counts as status 0, which is not one of the accepted
        // statuses.
        int status = devicePolicy == null ? 0 : devicePolicy.getStorageEncryptionStatus();
        boolean storageEncrypted =
                status == 3 || status == 4 || status == 5;
        // True only with encrypted storage, a userdebug fingerprint and API 23 or newer.
        this.encryptedDebugBuild = storageEncrypted && Build.FINGERPRINT.contains("userdebug") &&
                Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Gets the singleton instance, which is created if it does not exist.
     *
     * @param config      the application configurations
     * @param application the application to which states will be related
     */
    static synchronized DeviceStateMonitor getInstance(PrimesConfig config,
                                                       Application application, ActivityCallbacksHolder listenerRegistry) {
        if (instance == null) {
            MetricRecorder metricRecorder =
                    new MetricRecorder(config, ProcessInfo.createProvider(application), ExecutionMode.SAMPLING,
                            Integer.MAX_VALUE);
            // Only the first call's arguments are used. Later calls return the same monitor even
            // with another config or registry.
            instance =
                    new DeviceStateMonitor(PrimesFlags.instance, application, listenerRegistry,
                            ExecutorProvider.INSTANCE, new StackSampler(), metricRecorder);
        }
        return instance;
    }

    /**
     * Invoked when the flags change.
     */
    @Override
    public final void onResult(PrimesFlags flags) {
        // Every flag change re-runs updateState, which does nothing when the sampler already
        // matches.
        updateState();
    }

    /**
     * Updates the state based on the desired status for stack recording, which is defined by whether
     * the recorder is enabled in the configuration.
     */
    final synchronized void updateState() {
        // Sampling is wanted only when the flags are not disabled and isEnabled holds.
        boolean newState = !appState.disabled && appState.isEnabled();
        if (recorder.running != newState) {
            // Configuration does not match the desired state.
            if (!recorder.running) {
                // Start recording.
                recorder.start();
                // Register for activity resumes.
                listenerRegistry.addListener(this);
                // Done!
                return;
            }

            // We should now stop the recorder.
            listenerRegistry.removeListener(this);
            // Stopping also drops any scheduled receiver check.
            recorder.stop();
            cancelPending();
        }
    }

    /**
     * Receives activity resumes.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        // Track the activity resume, re-checking that we are enabled.
        if (!appState.disabled && appState.isEnabled()) {
            // The flags are rechecked here, since a resume can arrive after they change but before
            // updateState removes this listener.
            recorder.track(activity, activity.getClass().getName());
        }
    }

    /**
     * Cancels the pending check, if any.
     */
    final void cancelPending() {
        // cancel(true) interrupts a check that is already running. The field is cleared either
        // way.
        if (pendingCheck != null) {
            if (!pendingCheck.isDone()) {
                pendingCheck.cancel(true);
            }
            pendingCheck = null;
        }
    }
}
