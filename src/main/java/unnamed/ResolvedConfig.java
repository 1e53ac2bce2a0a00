/*
 * Turns the possibly missing configuration parts that InitTask collects into a complete set. Each
 * null part is replaced by its shared default, and the timer and report parts are also replaced
 * when their numeric setting is not positive. Every field is therefore non-null, and InitTask
 * reads each one right after construction.
 */
package unnamed;

/**
 * Configuration with defaults filled in for missing or invalid parts.
 */
public final class ResolvedConfig {
    public final PrimesConfig config;
    public final TimerConfig timerConfig;
    /**
     * Primes配置选项
     */
    public final Options reportConfig;
    /**
     * Crash检测配置
     */
    public final CrashConfig crashConfig;
    /**
     * CPU检测配置
     */
    public final FallbackConfig cpuConfig;
    /**
     * 内存检测配置
     */
    public final ToggleOptions memoryConfig;
    /**
     * 频率配置
     */
    public final SamplingConfig samplingConfig;
    /**
     * 网络检测配置
     */
    public final Registry networkConfig;
    /**
     * 测试实验
     */
    public final ToggleConfig experimentConfig;

    public ResolvedConfig(PrimesConfig primesConfig,
                          TimerConfig timerConfig,
                          Options options,
                          CrashConfig crashConfig,
                          FallbackConfig cpuConfig,
                          ToggleOptions memoryConfig,
                          SamplingConfig samplingConfig,
                          Registry networkConfig,
                          ToggleConfig experimentConfig) {
        // A missing PrimesConfig becomes PrimesConfig.DEFAULT; InitTask passes the combined config
        // here.
        if (primesConfig == null) {
            primesConfig = PrimesConfig.DEFAULT;
        }
        this.config = primesConfig;
        // Example: a TimerConfig with precision 0 or -1 becomes TimerConfig.DISABLED even if its
        // enabled flag is true; the public constructors set precision 3, so their configs pass.
        if (timerConfig == null || timerConfig.precision <= 0) {
            timerConfig = TimerConfig.DISABLED;
        }
        this.timerConfig = timerConfig;

        // Likewise, an Options with a limit of 0 falls back to Options.DEFAULT, and its other
        // settings are not kept.
        if (options == null || options.limit <= 0) {
            options = Options.DEFAULT;
        }
        this.reportConfig = options;
        if (crashConfig == null) {
            crashConfig = CrashConfig.DISABLED;
        }
        this.crashConfig = crashConfig;

        if (cpuConfig == null) {
            cpuConfig = FallbackConfig.EMPTY;
        }
        this.cpuConfig = cpuConfig;

        if (memoryConfig == null) {
            memoryConfig = ToggleOptions.DEFAULT;
        }
        this.memoryConfig = memoryConfig;

        if (samplingConfig == null) {
            samplingConfig = SamplingConfig.DEFAULT;
        }
        this.samplingConfig = samplingConfig;

        if (networkConfig == null) {
            networkConfig = Registry.INSTANCE;
        }
        this.networkConfig = networkConfig;

        if (experimentConfig == null) {
            experimentConfig = ToggleConfig.DISABLED;
        }
        this.experimentConfig = experimentConfig;
    }
}
