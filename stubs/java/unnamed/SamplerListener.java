// Stand-in for the monitor's stack-sampler listener.
package unnamed;

/** Ties a stack sampler to the monitor and recorder that its samples belong to. */
final class SamplerListener {
    final DeviceStateMonitor monitor;
    final MetricRecorder recorder;

    SamplerListener(DeviceStateMonitor monitor, MetricRecorder recorder) {
        this.monitor = monitor;
        this.recorder = recorder;
    }
}
