// Stand-in for Play services' help client, which can't be had.
package unnamed;

import android.content.Context;

/**
 * The client that help calls run on, for one activity.
 */
public final class HelpRequestClient {
    public final Context context;
    public final DefaultAccount apiClient;

    HelpRequestClient(Context context) {
        this.context = context;
        this.apiClient = new ApiClientBuilder(context).build();
    }
}
