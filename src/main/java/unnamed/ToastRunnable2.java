/*
 * When run, shows a long toast with the message resource fixed in the constructor, using the
 * application context of the passed context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable2 implements Runnable {
    private int messageResId;

    private Context context;

    public ToastRunnable2(Context context) {
        this.context = context;
        this.messageResId = 2131689644;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context.getApplicationContext(), this.messageResId, Toast.LENGTH_LONG).show();
    }
}
