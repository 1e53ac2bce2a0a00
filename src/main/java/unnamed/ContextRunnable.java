/*
 * Runnable that initializes PrimesFlags.INSTANCE with its stored context each time it runs.
 */
package unnamed;

import android.content.Context;

final class ContextRunnable implements Runnable {
  private Context context;

  ContextRunnable(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    PrimesFlags.INSTANCE.init(this.context);
  }
}
