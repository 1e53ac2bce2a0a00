/*
 * Routes a class by name to ComponentRegistry.registerComponents or
 * ComponentRegistry.registerModules, each passed only the locator; dispatch runs at most one per
 * call and ignores other classes.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ComponentRegistry;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$permissionmanager$PermissionsBinderModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // COMPONENT_CLASS_NAME is 0 and MODULE_CLASS_NAME is 1; they must be distinct strings.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(ComponentRegistry.COMPONENT_CLASS_NAME, 0);
            this.indexByClassName.put(ComponentRegistry.MODULE_CLASS_NAME, 1);
        }
        // A null clazz throws NullPointerException from getName().
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: a class named MODULE_CLASS_NAME gives 1, so registerModules runs.
            switch (num.intValue()) {
                case 0:
                    ComponentRegistry.registerComponents(componentLocator);
                    return;
                case 1:
                    ComponentRegistry.registerModules(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
