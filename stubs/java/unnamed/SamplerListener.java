// Stand-in for the monitor's stack-sampler listener.
package unnamed;

/** Marks a stack sampler as owned by a monitor; a sampler without one writes no stacks. */
final class SamplerListener {
    SamplerListener(DeviceStateMonitor monitor, MetricRecorder recorder) {
    }
}
