// Stand-in for the monitor's sink connection callbacks.
package unnamed;

/** Drops the sink's client when its connection is suspended. */
final class SinkDisconnectionCallback implements SubmitCallbacks {
    private final ClearcutEventSink sink;

    SinkDisconnectionCallback(ClearcutEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        synchronized (sink.lock) {
            sink.logger = null;
        }
    }
}
