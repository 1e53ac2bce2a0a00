/*
 * Synchronized count of outstanding operations. Dropping it to zero wakes every thread waiting on
 * this object, and a decrement at zero throws.
 */
package unnamed;

public final class PendingOperationCounter {
  private int count = 0;

  PendingOperationCounter() {
  }

  public final synchronized void increment() {
    this.count++;
  }

  public final synchronized void decrement() {
    if (this.count == 0) {
      throw new RuntimeException("too many decrements");
    }
    this.count--;
    if (this.count == 0) {
      notifyAll();
    }
  }
}
