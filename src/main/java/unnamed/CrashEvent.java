/*
 * Records whether a crash happened in the foreground; the account name comes from the provider,
 * markEnd does nothing, and toString prints e.g. "CrashEvent isForegroundCrash=true".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class CrashEvent implements UserEventRecord {

   public boolean isForegroundCrash;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Boolean.valueOf(this.isForegroundCrash)};
      return String.format(locale, "CrashEvent isForegroundCrash=%b", args);
   }
}
