package unnamed;

/**
 * Collects the configuration parts found for Primes.
 */
public final class ConfigBuilder {
    /**
     * All fields start null. InitTask sets config from the combined sinks and the other parts only
     * when found.
     */
    public PrimesConfig config;

    public TimerConfig timerConfig;

    /**
     * Primes配置选项开关
     */
    public Options reportConfig;

    /**
     * Crash检测配置
     */
    public CrashConfig crashConfig;

    /**
     * CPU检测配置
     */
    public FallbackConfig cpuConfig;

    /**
     * 内存检测配置
     */
    public ToggleOptions memoryConfig;

    /**
     * 频率配置
     */
    public SamplingConfig samplingConfig;

    /**
     * 网络检测配置
     */
    public Registry networkConfig;

    /**
     * 测试实验
     */
    public ToggleConfig experimentConfig;
}
