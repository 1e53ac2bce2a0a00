/*
 * Carries a status and retry count; it reports a null account and markEnd does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class OvenFreshEvent implements UserEventRecord {

   public int retryCount;
   public int status;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      // The account slot is always this null local, so the output reads "account: null".
      String account = null;
      Object[] args = new Object[]{account, Integer.valueOf(this.status), Integer.valueOf(this.retryCount)};
      return String.format(locale, "OvenFreshEvent { account: %s, status: %d, retryCount: %d", args);
   }
}
