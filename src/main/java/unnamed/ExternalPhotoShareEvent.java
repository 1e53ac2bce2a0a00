/*
 * Carries a photo list and a source string for a share event; it reports a null account name,
 * markEnd does nothing, and toString is a fixed label.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ExternalPhotoShareEvent implements UserEventRecord {

   public List photos;
   public String source;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}

   @Override
   public final String toString() {
      return "ExternalPhotoShareEvent";
   }
}
