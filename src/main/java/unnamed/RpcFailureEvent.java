/*
 * Describes a failed RPC by network type, measured speed and request path; it reports a null
 * account, markEnd does nothing, and toString prints the path through the list's own toString with
 * the speed at six decimals.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public final class RpcFailureEvent implements UserEventRecord {

   public int networkType;
   public float networkSpeedMbps;
   public List requestPath;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.networkType), Float.valueOf(this.networkSpeedMbps), this.requestPath};
      return String.format(locale, "RpcFailureEvent networkType=%d, networkSpeedMbps=%f, requestPath=%s", args);
   }
}
