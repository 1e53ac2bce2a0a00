/*
 * Carries an event code for a latency event; it reports a null account, markEnd does nothing, and
 * toString prints the code in US locale.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LatencyEvent implements UserEventRecord {

   public int eventCode;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.eventCode)};
      return String.format(locale, "LatencyEvent eventCode=%d", args);
   }
}
