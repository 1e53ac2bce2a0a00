/*
 * Resolves an account name string from a given Android Context.
 */
package unnamed;

import android.content.Context;

public abstract interface AccountNameProvider
{

    public abstract String getAccountName(Context context);
}
