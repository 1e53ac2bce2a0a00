/*
 * Immutable event record carrying one int for logging; it reports no account name and its end
 * marker does nothing.
 */
package unnamed;

import android.content.Context;

public final class IntEvent implements UserEventRecord {

  public final int value;

  public IntEvent(int value) {
    this.value = value;
  }

  @Override
  public final String getAccountName(Context context, AccountNameProvider accountNameProvider) {
    return null;
  }

  @Override
  public final void markEnd() {}
}
