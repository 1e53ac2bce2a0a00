/*
 * Immutable event record carrying one boolean for logging; it reports no account name and its end
 * marker does nothing.
 */
package unnamed;

import android.content.Context;

public final class BooleanEvent implements UserEventRecord {

  public final boolean value;

  public BooleanEvent(boolean value) {
    this.value = value;
  }

  @Override
  public final String getAccountName(Context context, AccountNameProvider accountNameProvider) {
    return null;
  }

  @Override
  public final void markEnd() {}
}
