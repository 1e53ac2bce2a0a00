/*
 * Runs Primes initialization for a PrimesImpl. It checks the shutdown flag, gathers every optional
 * configuration part and all sinks from the context, and resolves them into defaults-filled values
 * stored on the PrimesImpl. It then marks the PrimesImpl initialized. Only if flags are still not
 * shut down does it start components, update device state and replay the calls queued in pending
 * during initialization. A RuntimeException at any step shuts the PrimesImpl down, which also
 * marks it initialized and clears the queue.
 */
package unnamed;

import static unnamed.TransitionCompat.checkNotNull;
import static unnamed.TransitionCompat.checkState;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import java.util.List;

/**
 * Loads the configuration, starts the components and runs the queued tasks of a {@link PrimesImpl}.
 */
final class InitTask implements Runnable {
    private PrimesImpl impl;
    private ComponentList callbacks;

    InitTask(
            PrimesImpl primesImpl,
            ComponentList componentList) {
        this.impl = primesImpl;
        this.callbacks = componentList;
    }

    @Override
    public final void run() {
        try {
            PrimesImpl impl = this.impl;
            ComponentList list = this.callbacks;
            checkNotNull(Integer.valueOf(2131689735));
            PrimesFlags flags = impl.flags;
            Application application = impl.application;
            try {
                // compareAndSet lets only the first run read the app-level shutdown flag; when
                // that flag reads true, the flags are reset.
                if (flags.initStarted.compareAndSet(false, true)
                        && !flags.shutdown
                        && flags.readFlag(application, "primes::shutdown_primes")) {
                    flags.reset();
                }
            } catch (Throwable e) {
                throw e;
            }
            if (!impl.flags.shutdown) {
                ContextHolder settings = impl.settings;
                PrimesTiming.onConfigStart();
                ConfigBuilder builder = new ConfigBuilder();
                TimerConfig timerConfig = (TimerConfig) ComponentLocator.getOptional(settings.context, TimerConfig.class);
                Options reportConfig = (Options) ComponentLocator.getOptional(settings.context, Options.class);
                CrashConfig crashConfig = (CrashConfig) ComponentLocator.getOptional(settings.context, CrashConfig.class);
                FallbackConfig cpuConfig = (FallbackConfig) ComponentLocator.getOptional(settings.context, FallbackConfig.class);
                ToggleOptions memoryConfig = (ToggleOptions) ComponentLocator.getOptional(settings.context, ToggleOptions.class);
                SamplingConfig samplingConfig = (SamplingConfig) ComponentLocator.getOptional(settings.context, SamplingConfig.class);
                Registry networkConfig = (Registry) ComponentLocator.getOptional(settings.context, Registry.class);
                ToggleConfig experimentConfig = (ToggleConfig) ComponentLocator.getOptional(settings.context, ToggleConfig.class);
                // A missing part leaves its builder field null, and ResolvedConfig later replaces
                // each null with that part's default.
                if (timerConfig != null) {
                    builder.timerConfig = timerConfig;
                }
                if (reportConfig != null) {
                    builder.reportConfig = reportConfig;
                }
                if (crashConfig != null) {
                    builder.crashConfig = crashConfig;
                }
                if (cpuConfig != null) {
                    builder.cpuConfig = cpuConfig;
                }
                if (memoryConfig != null) {
                    builder.memoryConfig = memoryConfig;
                }
                if (samplingConfig != null) {
                    builder.samplingConfig = samplingConfig;
                }
                if (networkConfig != null) {
                    builder.networkConfig = networkConfig;
                }
                if (experimentConfig != null) {
                    builder.experimentConfig = experimentConfig;
                }
                MetricSinks sinks = new MetricSinks();
                // Every transmitter and PrimesConfig found in the context is collected, and
                // checkNotNull rejects null entries.
                for (MetricTransmitter transmitter : (List<MetricTransmitter>) ComponentLocator.getAll(settings.context, MetricTransmitter.class)) {
                    checkNotNull(transmitter);
                    sinks.transmitters.add(transmitter);
                }
                for (PrimesConfig emitter : (List<PrimesConfig>) ComponentLocator.getAll(settings.context, PrimesConfig.class)) {
                    checkNotNull(emitter);
                    sinks.configs.add(emitter);
                }
                // At least one transmitter or config is required before ConfigCombiner merges them
                // into the single PrimesConfig.
                checkState(sinks.transmitters.size() > 0 || sinks.configs.size() > 0);
                builder.config = new ConfigCombiner(sinks.transmitters, sinks.configs).combine();
                // ResolvedConfig swaps in defaults for null or invalid parts, so the checks that
                // follow only guard against a null after resolution.
                ResolvedConfig resolved = (ResolvedConfig) checkNotNull(new ResolvedConfig(builder.config, builder.timerConfig, builder.reportConfig, builder.crashConfig, builder.cpuConfig, builder.memoryConfig, builder.samplingConfig, builder.networkConfig, builder.experimentConfig));
                impl.config = (PrimesConfig) checkNotNull(resolved.config);
                impl.timerConfig = (TimerConfig) checkNotNull(resolved.timerConfig);
                impl.reportConfig = (Options) checkNotNull(resolved.reportConfig);
                impl.crashConfig = (CrashConfig) checkNotNull(resolved.crashConfig);
                checkNotNull(resolved.cpuConfig);
                impl.memoryConfig = (ToggleOptions) checkNotNull(resolved.memoryConfig);
                impl.samplingConfig = (SamplingConfig) checkNotNull(resolved.samplingConfig);
                checkNotNull(resolved.networkConfig);
                impl.networkConfig = (ToggleConfig) checkNotNull(resolved.experimentConfig);
            }
            // Setting initialized under the lock pairs with runWhenReady, which re-checks the flag
            // under the same lock: a task queued before this point is in pending, and any later
            // call runs directly instead of queuing.
            synchronized (impl.lock) {
                impl.initialized = true;
            }
            if (!impl.flags.shutdown) {
                PrimesFlags flags2 = impl.flags;
                Context context = impl.application;
                // Flag initialization and the broadcast receiver are skipped when flags are shut
                // down or init is disabled.
                boolean z2 = flags2.shutdown || !flags2.initEnabled;
                if (!z2) {
                    flags2.init(context);
                    context.registerReceiver(new GservicesReceiver(), new IntentFilter("com.google.gservices.intent.action.GSERVICES_CHANGED"));
                }
                // Components start only after the config fields are assigned, because
                // startComponents reads them.
                impl.startComponents(list);
                DeviceStateMonitor.getInstance(impl.config, impl.application, ActivityCallbacksHolder.getInstance(impl.application)).updateState();
                PrimesTiming.finish(impl.application);
                // Queued tasks run in order on this thread; the loop stops as soon as Primes is no
                // longer active, and the tasks left over are discarded when pending is cleared.
                for (Runnable runnable : (List<Runnable>) impl.pending) {
                    if (!impl.isActive()) {
                        break;
                    }
                    runnable.run();
                }
            }
            // Cleared even when shut down, so tasks queued before a shutdown are discarded without
            // running.
            impl.pending.clear();
        } catch (RuntimeException e2) {
            this.impl.shutdown();
        }
    }
}
