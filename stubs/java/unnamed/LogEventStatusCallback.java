// Stand-in for the logging client's status callback of one log call.
package unnamed;

/** The callback binder sent with a log call; it belongs to that call. */
final class LogEventStatusCallback extends BinderCallback {
    LogEventStatusCallback(LogEventPendingResult call) {
    }
}
