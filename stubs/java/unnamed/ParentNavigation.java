// Stand-in for the support library's NavUtils: the parent activity named in the manifest.
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Up navigation helpers through a static implementation object. */
public final class ParentNavigation {
    public static final Impl impl = new Impl();

    private ParentNavigation() {}

    /** The per-version implementation. */
    public static final class Impl {
        /** An intent for the activity's parent (android:parentActivityName), or null. */
        public Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }
    }
}
