/*
 * Event record carrying two flags, showHoliday and showNotification, for logging. logEvent passes
 * it to the UserEventDispatcher looked up for the given context. It reports no account name, and
 * markEnd does nothing.
 */
package unnamed;

import android.content.Context;

public final class NotificationHolidayEvent implements UserEventRecord {

  public final boolean showHoliday;
  public final boolean showNotification;

  public NotificationHolidayEvent(boolean showHoliday, boolean showNotification) {
    this.showHoliday = showHoliday;
    this.showNotification = showNotification;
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
