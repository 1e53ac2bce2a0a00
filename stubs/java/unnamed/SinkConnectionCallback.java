// Stand-in for the monitor's sink listener of connection failures.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Drops the sink's client when it cannot connect, so the next metric builds a new one. */
final class SinkConnectionCallback implements HelpCallback {
    private final ClearcutEventSink sink;

    SinkConnectionCallback(ClearcutEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onResult(ConnectionResult result) {
        synchronized (sink.lock) {
            sink.logger = null;
        }
    }
}
