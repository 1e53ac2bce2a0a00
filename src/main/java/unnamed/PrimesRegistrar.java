/*
 * Registers the flag reader and three metric configs into a ComponentLocator. The three metric
 * methods read the ContentFlagReader that is already in the registry, so registerFlagReader must
 * run before them. Each put stores the value built by the matching PrimesModule provider.
 */
package unnamed;

import android.content.Context;

public final class PrimesRegistrar {
    public static final String crashMetricName = CrashConfig.class.getName();
    /**
     * Names Options, the type that registerTimerMetric stores.
     */
    public static final String timerMetricName = Options.class.getName();
    /**
     * Names TimerConfig, the type that registerMemoryMetric stores.
     */
    public static final String memoryMetricName = TimerConfig.class.getName();
    public static final String flagReaderName = ContentFlagReader.class.getName();
    private static PrimesModule factory;

    public static void registerCrashMetric(ComponentLocator componentRegistry) {
        if (factory == null) {
            factory = new PrimesModule();
        }
        // The flag is read once, here, so the stored config keeps the value the flag had at
        // registration time.
        componentRegistry.put(CrashConfig.class, PrimesModule.provideCrashMetric((ContentFlagReader) componentRegistry.get(ContentFlagReader.class)));
    }

    public static void registerTimerMetric(ComponentLocator componentRegistry) {
        if (factory == null) {
            factory = new PrimesModule();
        }
        componentRegistry.put(Options.class, PrimesModule.provideTimerMetric((ContentFlagReader) componentRegistry.get(ContentFlagReader.class)));
    }

    public static void registerMemoryMetric(ComponentLocator componentRegistry) {
        if (factory == null) {
            factory = new PrimesModule();
        }
        componentRegistry.put(TimerConfig.class, PrimesModule.provideMemoryMetric((ContentFlagReader) componentRegistry.get(ContentFlagReader.class)));
    }

    public static void registerFlagReader(Context context, ComponentLocator componentRegistry) {
        if (factory == null) {
            factory = new PrimesModule();
        }
        componentRegistry.put(ContentFlagReader.class, PrimesModule.provideFlagReader(context));
    }
}
