/*
 * Activity base that lets a subclass supply its own views before the platform's default view
 * creation runs. It also rejects request codes that use more than 16 bits before starting an
 * intent sender.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * Activity compatibility helper.
 *
 */
@TargetApi(9)
abstract class CompatActivity extends BaseActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Asks the subclass first with no parent view; a null result falls back to the platform's
        // default view creation.
        View v = createView(null, name, context, attrs);
        return v != null ? v : super.onCreateView(name, context, attrs);
    }
    
    abstract View createView(View constructor, String name, Context context, AttributeSet attrs);

    @Override
    public void startIntentSenderForResult(IntentSender _intent,
            int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags)
            throws IntentSender.SendIntentException {
        // A request code of -1 means no result is wanted, so the range check is skipped.
        if (requestCode != -1) {
            checkRequestCode(requestCode);
        }
        super.startIntentSenderForResult(_intent, requestCode,
                fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    static void checkRequestCode(int requestCode) {
        // Any bit above the lowest sixteen fails; for example 0x10000 throws while 0xFFFF passes.
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
