/*
 * Event record carrying a ScanMode2 value. logEvent hands it to the UserEventDispatcher found
 * through the component locator for the given context. It reports no account name.
 */
package unnamed;

import android.content.Context;

public final class ImpressionEvent implements UserEventRecord {

  public final ScanMode2 event;

  public ImpressionEvent(ScanMode2 event) {
    this.event = event;
  }

  public void logEvent(Context context) {
    ((UserEventDispatcher)
        ComponentLocator.get(context, UserEventDispatcher.class))
        .dispatch(context, this);
  }

  @Override
  public final String getAccountName(Context context, AccountNameProvider accountNameProvider) {
    return null;
  }

  @Override
  public final void markEnd() {}
}
