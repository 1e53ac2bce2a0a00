/*
 * Records counts and flags for a maximized view event: top suggestion count, device contact count
 * and two flags for visibility and permissions. It reports a null account, markEnd does nothing,
 * and toString lists the suggestion count first and the device contact count last.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SendKitMaximizedViewEvent implements UserEventRecord {

   public int numDeviceContacts;
   public int numTopSuggestions;
   public boolean showDeviceContactsVisible;
   public boolean hasDevicePermissions;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(this.numTopSuggestions), Boolean.valueOf(this.showDeviceContactsVisible), Boolean.valueOf(this.hasDevicePermissions), Integer.valueOf(this.numDeviceContacts)};
      return String.format(locale, "SendKitMaximizedViewEvent {numTopSuggestions: %d, showDeviceContactsVisible: %b, hasDevicePermissions: %b, numDeviceContacts: %d}", args);
   }
}
