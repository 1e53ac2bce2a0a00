/*
 * Records a minimized view's top suggestion count and three flags: device contacts shown, more
 * button visible and contacts permission granted. It reports a null account, markEnd does nothing,
 * and toString prints the fields in that order, with no comma before the last one.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SendKitMinimizedViewEvent implements UserEventRecord {

   public int numTopSuggestions;
   public boolean showDeviceContactsVisible;
   public boolean moreButtonVisible;
   public boolean isContactsPermissionsGranted;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.numTopSuggestions), Boolean.valueOf(this.showDeviceContactsVisible), Boolean.valueOf(this.moreButtonVisible), Boolean.valueOf(this.isContactsPermissionsGranted)};
      return String.format(locale, "SendKitMinimizedViewEvent {numTopSuggestions: %d, showDeviceContactsVisible: %b, moreButtonVisible: %b isContactsPermissionsGranted: %b}", args);
   }
}
