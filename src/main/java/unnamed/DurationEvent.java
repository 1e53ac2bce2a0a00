/*
 * Times a user event by code: callers set startTime, markEnd stamps endTime from
 * SystemClock.elapsedRealtime, and toString reports the difference in milliseconds using the
 * default locale.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Locale;

public final class DurationEvent implements UserEventRecord {

   public int code;
   public long endTime;
   public long startTime;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {
      // Zero means not yet ended, so only the first call records a time and later calls keep it.
      if(this.endTime == 0L) {
         this.endTime = SystemClock.elapsedRealtime();
      }

   }

   @Override
   public final String toString() {
      Locale locale = Locale.getDefault();
      Object[] args = new Object[]{Integer.valueOf(this.code), Long.valueOf(this.endTime - this.startTime)};
      return String.format(locale, "DurationEvent Code: %d & Duration: %d ms", args);
   }
}
