/*
 * Selects SubscriptionModuleRegistry.registerComponents or registerModules from the requested
 * class's name, passing only the locator. Other classes cause no call, and the Context is not
 * used.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.SubscriptionModuleRegistry;

@UsedByReflection
public final class com$google$android$libraries$social$primaryfragment$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Built once, on the first dispatch; COMPONENT_CLASS_NAME maps to 0 and
        // PROVIDER_CLASS_NAME to 1.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(SubscriptionModuleRegistry.COMPONENT_CLASS_NAME, 0);
            this.indexByClassName.put(SubscriptionModuleRegistry.PROVIDER_CLASS_NAME, 1);
        }
        // An unmatched name gives null and skips the switch.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: PROVIDER_CLASS_NAME yields 1 and reaches registerModules.
            switch (num.intValue()) {
                case 0:
                    SubscriptionModuleRegistry.registerComponents(componentLocator);
                    return;
                case 1:
                    SubscriptionModuleRegistry.registerModules(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
