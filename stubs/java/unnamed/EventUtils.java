// Stand-in for the analytics library's event-extras helpers, which can't be had.
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Reads and writes the values that event listeners share through an event's Bundle.
 */
final class EventUtils {
    private static final String ACCOUNT_NAME = "account_name";
    private static final String APP_ID = "app_id";
    /** The app id meaning "none bound": the dispatcher then uses its own. */
    private static final int NO_APP_ID = 300;

    private EventUtils() {
    }

    static void addEventExtras(Context context, UserEventRecord record, AccountNameProvider accounts, Bundle extras) {
        extras.putString(ACCOUNT_NAME, record.getAccountName(context, accounts));
    }

    static void addContextExtras(Context context, Bundle extras) {
        extras.putInt(APP_ID, ComponentLocator.getInt(context, "com.google.android.libraries.social.appid"));
    }

    static int getAppId(Bundle extras) {
        return extras.getInt(APP_ID, NO_APP_ID);
    }

    static String getAccountName(Bundle extras) {
        return extras.getString(ACCOUNT_NAME);
    }
}
