// Stand-in for the sign-in service: the account is the device's first Google account, if any.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** Gives the account the app acts for. */
public final class AuthContext {
    private final Context context;

    public AuthContext(Context context) {
        this.context = context;
    }

    public AccountInfo getAccount() {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return new AccountInfo(accounts.length > 0 ? accounts[0].name : null);
    }
}
