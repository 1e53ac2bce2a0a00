/*
 * Intercepts both result-starting calls and passes any request code other than -1 to
 * checkRequestCode, then hands the call to the superclass unchanged.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

abstract class ActivityResultBase extends FallbackViewFactory {
    public boolean resultHandled;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        // Setting resultHandled to true skips the check on this path only, and the call then goes
        // straight to super.
        if(!this.resultHandled && requestCode != -1)
            this.checkRequestCode(requestCode);
        super.startActivityForResult(intent, requestCode, bundle);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle bundle) throws IntentSender.SendIntentException {
        // Unlike startActivityForResult, this path does not consult resultHandled, so every code
        // except -1 is checked.
        if(requestCode != -1)
            this.checkRequestCode(requestCode);
        super.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, bundle);
    }
}
