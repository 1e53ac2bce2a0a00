/*
 * Chooses one of two VisibilityRegistrar registration calls from the requested class's name,
 * passing only the locator; the Context is unused, and unmatched classes cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.VisibilityRegistrar;

@UsedByReflection
public final class com$google$android$libraries$stitch$binder$lifecycle$visibility$VisibilityModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Created lazily; FIRST_NAME maps to 0 and SECOND_NAME to 1.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(VisibilityRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(VisibilityRegistrar.SECOND_NAME, 1);
        }
        // No entry for the name leaves num null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: FIRST_NAME gives 0 and runs registerFirst alone.
            switch (num.intValue()) {
                case 0:
                    VisibilityRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    VisibilityRegistrar.registerSecond(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
