/*
 * Records a referrer string, its numeric source and whether it was handled; the account name comes
 * from the provider and toString prints e.g. "ReferrerEvent source=2, referrer=abc,
 * wasHandled=true".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class ReferrerEvent implements UserEventRecord {

   public int source;
   public String referrer;
   public boolean wasHandled;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.source), this.referrer, Boolean.valueOf(this.wasHandled)};
      return String.format(locale, "ReferrerEvent source=%d, referrer=%s, wasHandled=%b", args);
   }
}
