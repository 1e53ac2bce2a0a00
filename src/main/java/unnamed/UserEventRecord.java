package unnamed;

import android.content.Context;

/**
 * Event passed to a UserEventDispatcher; begin() runs before any listener sees it.
 */
public abstract interface UserEventRecord
{

    public abstract void begin();

    public abstract String getAccountName(Context context,
            AccountNameProvider accountnameprovider);
}
