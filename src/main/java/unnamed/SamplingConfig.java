/*
 * Only DEFAULT can exist because both constructors are private; it is disabled, with limit 10 and
 * active set to true.
 */
package unnamed;

/**
 * <p>Configuration for the sampling profiler component.
 */
public class SamplingConfig {

    public static final SamplingConfig DEFAULT = new SamplingConfig();

    public final boolean enabled;
    public final int limit;
    public final boolean active;

    private SamplingConfig() {
        this((byte) 0);
    }

    private SamplingConfig(byte unused) {
        // disable by default.
        this.enabled = false;
        this.limit = 10;
        this.active = true;
    }
}
