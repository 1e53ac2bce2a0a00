/*
 * Chooses one of three ActivityResultRegistrar registration calls from the requested class's name.
 * Only registerResolver, at index 1, also receives the Context; the other two take the locator
 * alone. Classes outside the table cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActivityResultRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$activityresult$ActivityResultModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // listenerModuleName is 0, requestCodeModuleName 1 and fragmentModuleName 2; the three
        // must be distinct strings.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(3);
            this.indexByClassName.put(ActivityResultRegistrar.listenerModuleName, 0);
            this.indexByClassName.put(ActivityResultRegistrar.requestCodeModuleName, 1);
            this.indexByClassName.put(ActivityResultRegistrar.fragmentModuleName, 2);
        }
        // A null num skips the switch entirely.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: a class named fragmentModuleName yields 2 and runs registerModuleProviders
            // only.
            switch (num.intValue()) {
                case 0:
                    ActivityResultRegistrar.registerComponentProviders(componentLocator);
                    return;
                case 1:
                    ActivityResultRegistrar.registerResolver(context, componentLocator);
                    return;
                case 2:
                    ActivityResultRegistrar.registerModuleProviders(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
