/*
 * Callback receiving an account name, log source, raw payload and optional extras for one log
 * event.
 */
package unnamed;

import android.os.Bundle;

interface LogEventCallback {

   void onEvent(String accountName, String logSource, byte[] payload, Bundle extras);
}
