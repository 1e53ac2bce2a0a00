/*
 * Holds a counter code for a user event; the account name comes from the supplied provider,
 * markEnd does nothing, and toString prints the count in US locale.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class CounterEvent implements UserEventRecord {

   public int count;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.count)};
      return String.format(locale, "CounterEvent: %d", args);
   }
}
