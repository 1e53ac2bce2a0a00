/*
 * Captures network type, current and initial speed in Mbps and a speed bucket. The class is open
 * for subclassing, but getAccountName (taken from the provider) and markEnd (which does nothing)
 * are final, leaving toString as the only override.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public class NetworkSamplingEvent implements UserEventRecord {

   public int networkType;
   public float networkSpeedMbps;
   public float initialNetworkSpeedMbps;
   public NetworkSpeedBucket networkSpeedBucket;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {}

   @Override
   public String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.networkType), Float.valueOf(this.networkSpeedMbps), Float.valueOf(this.initialNetworkSpeedMbps), this.networkSpeedBucket};
      // %f prints six decimals, so a speed of 1.5 appears as 1.500000.
      return String.format(locale, "NetworkSamplingEvent networkType=%d, networkSpeedMbps=%f, initialNetworkSpeedMbps=%f, networkSpeedBucket=%s", args);
   }
}
