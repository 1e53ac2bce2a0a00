package unnamed;

import android.content.Context;

/**
 * Event passed to a UserEventDispatcher; markEnd() runs before any listener sees it.
 */
public abstract interface UserEventRecord
{

    public abstract void markEnd();

    public abstract String getAccountName(Context context,
            AccountNameProvider accountnameprovider);
}
