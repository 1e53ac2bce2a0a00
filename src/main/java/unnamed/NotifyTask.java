/*
 * Runnable that calls notifyChanged on one listener when it runs.
 */
package unnamed;

final class NotifyTask implements Runnable {
  private ChangeListener listener;

  NotifyTask(ChangeListener listener) {
      this.listener = listener;
  }

  @Override
  public final void run() {
    listener.notifyChanged();
  }
}
