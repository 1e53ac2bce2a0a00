/*
 * Records a failed GMS call as a fixed API code of 24 plus a status code. getAccountName ignores
 * the provider and returns the message given to the constructor, and toString prints both numbers
 * in US locale.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class GmsFailureEvent implements UserEventRecord {

   public final int GMS_API;
   public final int statusCode;
   private String message;


   public GmsFailureEvent(String message, int statusCode) {
      this.message = message;
      this.GMS_API = 24;
      this.statusCode = statusCode;
   }

   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return this.message;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.GMS_API), Integer.valueOf(this.statusCode)};
      return String.format(locale, "GmsFailureEvent gmsApi=%d, statusCode=%d", args);
   }
}
