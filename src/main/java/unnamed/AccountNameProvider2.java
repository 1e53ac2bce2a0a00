/*
 * Returns the current account's name for a context, or null when no AccountSource is registered,
 * its id is -1, or reading the account throws InvalidInputException.
 */
package unnamed;

import android.content.Context;

final class AccountNameProvider2 implements AccountNameProvider {

   @Override
   public final String getAccountName(Context context) {
      String accountName = null;
      // Looked up with find, so an absent source gives null instead of failing.
      AccountSource source = (AccountSource)ComponentLocator.find(context, AccountSource.class);
      if(source != null && -1 != source.getId()) {
         try {
            accountName = ((AuthContext)ComponentLocator.get(context, AuthContext.class)).getAccount().getName();
            return accountName;
         } catch (InvalidInputException e) {
            // No account available; fall through to null.
         }
      }

      return accountName;
   }
}
