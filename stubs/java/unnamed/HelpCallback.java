// Stand-in for the Play-services wrapper's connection-failure listener type.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when a client cannot connect. */
public interface HelpCallback {
    void onResult(ConnectionResult result);
}
