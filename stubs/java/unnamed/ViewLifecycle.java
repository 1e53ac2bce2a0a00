// Stand-in for the lifecycle library's attach hook.
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Called once the owner's binder is set up, also for observers added later. */
public interface ViewLifecycle {
    void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState);
}
