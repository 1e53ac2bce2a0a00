// Stand-in for the monitor's sink task that disconnects an idle client.
package unnamed;

/** Disconnects and drops the sink's client. */
final class OnLoggedRunnable implements Runnable {
    private final ClearcutEventSink sink;

    OnLoggedRunnable(ClearcutEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        synchronized (sink.lock) {
            if (sink.logger != null) {
                sink.logger.disconnect();
                sink.logger = null;
            }
        }
    }
}
