/*
 * Routes a class by name to ModuleRegistry.registerAppModule or registerConfigModule, each passed
 * only the locator; unknown classes return without any call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleRegistry;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$socialanalytics$visibility$AppVisibilityLoggerModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // appModuleClassName is index 0 and configModuleClassName index 1; a duplicate key would
        // hide index 0.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(ModuleRegistry.appModuleClassName, 0);
            this.indexByClassName.put(ModuleRegistry.configModuleClassName, 1);
        }
        // This is an exact getName() match; a null clazz throws here.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: configModuleClassName gives 1 and runs registerConfigModule.
            switch (num.intValue()) {
                case 0:
                    ModuleRegistry.registerAppModule(componentLocator);
                    return;
                case 1:
                    ModuleRegistry.registerConfigModule(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
