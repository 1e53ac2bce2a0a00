// Stand-in for the analytics library's data event, which can't be had.
package unnamed;

import android.content.Context;

/**
 * A named event with three counts, logged for the current account.
 */
public final class DataEvent implements UserEventRecord {
    public String name;
    public int firstCount;
    public int secondCount;
    public int thirdCount;

    @Override
    public String getAccountName(Context context, AccountNameProvider accounts) {
        return accounts.getAccountName(context);
    }

    @Override
    public void markEnd() {
    }
}
