/*
 * User event record with no fields of its own: the account name comes from the supplied provider
 * and markEnd does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class MoviesDataEvent implements UserEventRecord {

   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return provider.getAccountName(context);
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{Integer.valueOf(((SyncSettings)((MessageBuilder)null).message).syncMode), Integer.valueOf(((SyncSettings)((MessageBuilder)null).message).syncFrequency), Integer.valueOf(((SyncSettings)((MessageBuilder)null).message).syncDirection), Integer.valueOf(((SyncSettings)((MessageBuilder)null).message).syncLimit)};
      return String.format(locale, "MoviesDataEvent {numLocalPhotos: %d, numLocalVideos: %d, numRemotePhotos: %d, numRemoteVideos: %d}", args);
   }
}
