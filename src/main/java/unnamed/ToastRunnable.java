/*
 * Shows the string resource fixed in the constructor as a long toast, using the application
 * context; LegacyCameraController posts it to the main looper when preview setup fails.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {

    private Context context;
    private int messageId;

    ToastRunnable(Context context) {
        this.context = context;
        this.messageId = R.string.asset_error_bad_file;
    }

    @Override
    public final void run() {
        Toast.makeText(context.getApplicationContext(), messageId, Toast.LENGTH_LONG).show();
    }
}
