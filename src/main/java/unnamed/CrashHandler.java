package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps the previous handler: records crash metrics first, then always passes the crash on.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Object through which crash metrics will be emitted.
     */
    private CrashMetricComponent delegate;

    /**
     * The handler that is called after crash metrics are emitted.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Creates a handler for uncaught exceptions which will write crash metrics before handing off
     * to the specified {@code defaultHandler}.
     */
    CrashHandler(CrashMetricComponent delegate, Thread.UncaughtExceptionHandler defaultHandler) {
        this.delegate = delegate;
        this.defaultHandler = defaultHandler;
    }

    /**
     * Write crash metrics and hand off to the default uncaught exception handler, if present.
     */
    @Override
    public final void uncaughtException(Thread crashing, Throwable cause) {
        FileOutputStream fos = null;
        StrictMode.ThreadPolicy oldPolicy = null;
        // Every failure in this try is swallowed so recording can never replace the original
        // crash. The finally block still closes the file, restores the policy and hands off.
        try {
            // When the recorder refuses, nothing is recorded, but pending data is still flushed
            // and the default handler still runs.
            if (delegate.recorder.canRecord()) {
                // In debug mode the crash record is also written to a file.
                if (PrimesFlags.instance.debugMode) {
                    // Writing the debug file on the crashing thread would otherwise trip a
                    // StrictMode disk-write policy. The old policy is restored in finally.
                    oldPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        fos = delegate.application.openFileOutput("primes_crash", Context.MODE_PRIVATE);
                        fos.flush(); // immediately create the file.
                    } catch (IOException e) {
                        // this is best effort.
                    }
                } else {
                    fos = null;
                }

                CrashRecord crash = delegate.buildCrashRecord(crashing.getName());
                if (PrimesFlags.instance.debugMode && fos != null) {
                    try {
                        fos.write(ParamsCodec.encode(crash));
                    } catch (IOException e) {
                        // this is best effort.
                    }
                }

                MetricEvent2 metricEvent = new MetricEvent2();
                metricEvent.crashRecord = crash;
                delegate.record(metricEvent);
            }
            EqualityUtil.flushPending(delegate.application);

        } catch (Exception e) {
            // Failures while recording the crash are ignored.
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // nothing to do.
                }
            }

            if (oldPolicy != null) {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            // Runs in finally, so the previous handler gets the crash even if recording threw. A
            // null handler means nothing runs after recording.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(crashing, cause);
            }
        }
    }
}
