/*
 * Holds two SparseArrays for previews and thumbnails; it reports a null account, markEnd does
 * nothing, and toString is inherited from Object.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public final class SparseArrayEvent implements UserEventRecord {

   public SparseArray previews;
   public SparseArray thumbnails;


   @Override
   public final String getAccountName(Context context, AccountNameProvider provider) {
      return null;
   }

   @Override
   public final void markEnd() {}
}
