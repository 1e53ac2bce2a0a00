// Stand-in for Play services' help client factory, which can't be had.
package unnamed;

import android.app.Activity;

/**
 * Makes the help launcher of an activity.
 */
public final class HelpClientProvider {
    public Launcher forActivity(Activity activity) {
        return new Launcher(new HelpRequestClient(activity));
    }

    /** Launches help for one activity through its client. */
    public static final class Launcher {
        public final HelpRequestClient client;

        Launcher(HelpRequestClient client) {
            this.client = client;
        }
    }
}
