/*
 * Disconnects and drops the sender's shared client once the flush deadline has passed. It takes
 * the same lock as send, so a send made since scheduling keeps the connection.
 */
package unnamed;

final class FlushTask implements Runnable {
  private DefaultLogEventSender owner;

  FlushTask(DefaultLogEventSender clearcutLoggerClient) {
      this.owner = clearcutLoggerClient;
  }

  @Override
  public final void run() {
    synchronized (owner.batchLock) {
      if (owner.flushDeadline <= owner.clock.elapsedRealtime() && owner.clientConnection != null) {
        owner.clientConnection.disconnect();
        owner.clientConnection = null;
      }
    }
  }
}
