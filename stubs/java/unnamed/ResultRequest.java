// Stand-in for the Play-services wrapper that delivers a pending result on an executor.
package unnamed;

import java.util.concurrent.Executor;

/** Delivers the result of a pending call to a callback through an executor. */
public final class ResultRequest {
    private final ClientSession pendingResult;
    private final Executor executor;

    public ResultRequest(ClientSession pendingResult, Executor executor) {
        this.pendingResult = pendingResult;
        this.executor = executor;
    }

    public void setCallback(final ResultCallback callback) {
        pendingResult.setResultCallback(
                result -> executor.execute(() -> callback.onFeedbackResult(result)));
    }
}
