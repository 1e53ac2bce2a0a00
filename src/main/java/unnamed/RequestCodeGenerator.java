/*
 * Holds the next request code to hand out and keeps it across recreation through the saved-state
 * bundle.
 */
package unnamed;

import android.os.Bundle;

public class RequestCodeGenerator
    implements CreateListener, StateSaver, Observer
{

    public int nextRequestCode;

    public RequestCodeGenerator(ObserverDispatcher observerdispatcher)
    {
        observerdispatcher.addObserver(this);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        if (bundle == null)
        {
            // A fresh start begins at 16383; a restored instance continues from the saved value.
            nextRequestCode = 16383;
            return;
        } else
        {
            // getInt returns 0 if the key is missing from the bundle.
            nextRequestCode = bundle.getInt("com.google.android.apps.photos.activityresult.SafeRequstCodeGenerator.NextRequestCode");
            return;
        }
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        bundle.putInt("com.google.android.apps.photos.activityresult.SafeRequstCodeGenerator.NextRequestCode", nextRequestCode);
    }

}
