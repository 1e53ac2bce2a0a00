/*
 * When the requested class's name equals ActivityResultModuleRegistrar.moduleProviderName,
 * dispatch calls ActivityResultModuleRegistrar.registerModuleProviders with the locator; other
 * classes and the Context are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActivityResultModuleRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$activityresult$ActivityResultTiktokCompatibilityModule implements ModuleBinder {
    /**
     * Null until the first dispatch creates it with one entry.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ActivityResultModuleRegistrar.moduleProviderName, 0);
        }
        // A missing entry gives null, and the method returns with no registration.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ActivityResultModuleRegistrar.registerModuleProviders(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
