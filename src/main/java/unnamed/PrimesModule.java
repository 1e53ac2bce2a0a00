/*
 * Static providers that build metric configs from content flags: each one reads a single boolean
 * flag through a ContentFlagReader and wraps the result in a config object. The static block runs
 * once, when the class is first initialized.
 */
package unnamed;

import android.content.Context;

final class PrimesModule {
    private static MetricsFactory factory;

    static {
        new DebugProperty("debug.scanner.primes", (byte) 0);
        factory = new MetricsFactory((byte) 0);
    }

    static ContentFlagReader provideFlagReader(Context context) {
        return new ContentFlagReader(context);
    }

    public static TimerConfig provideMemoryMetric(ContentFlagReader reader) {
        return new TimerConfig(reader.getFlag("photosdraper:enable_primes_memory_metric"));
    }

    public static Options provideTimerMetric(ContentFlagReader reader) {
        return new Options(reader.getFlag("photosdraper:enable_primes_timer_metric"));
    }

    public static CrashConfig provideCrashMetric(ContentFlagReader reader) {
        return new CrashConfig(reader.getFlag("photosdraper:enable_primes_crash_metric"));
    }
}
