/*
 * Runnable that executes one pending API call on a given client, used to move delivery onto the
 * scheduler thread.
 */
package unnamed;

final class DeliverTask implements Runnable {
  private DefaultAccount client;
  private PendingApiCall result;

  DeliverTask(DefaultAccount client, PendingApiCall result) {
      this.client = client;
      this.result = result;
  }

  @Override
  public final void run() {
    client.execute(result);
  }
}
