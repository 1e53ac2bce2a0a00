/*
 * Immutable event record carrying a ScanTimeoutStatus for logging; it reports no account name, and
 * markEnd does nothing.
 */
package unnamed;

import android.content.Context;

public final class ProtoEvent implements UserEventRecord {

  public final ScanTimeoutStatus event;

  public ProtoEvent(ScanTimeoutStatus event) {
    this.event = event;
  }

  @Override
  public final String getAccountName(Context context, AccountNameProvider accountNameProvider) {
    return null;
  }

  @Override
  public final void markEnd() {}
}
