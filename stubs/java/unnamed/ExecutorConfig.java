// Stand-in for the monitor's executor configuration object.
package unnamed;

/** Configuration of the monitor's scheduler; it holds no settings. */
public final class ExecutorConfig {
}
