/*
 * Ties the class named by ModuleRegistrar.COMPONENT_NAME to ModuleRegistrar.registerModules:
 * dispatch compares the requested class's name, calls the method with the locator on a match, and
 * ignores every other class.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ModuleRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$analytics$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // First-call initialisation; the capacity argument is only a sizing hint.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ModuleRegistrar.COMPONENT_NAME, 0);
        }
        // Lookup is by exact string equality of Class.getName().
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ModuleRegistrar.registerModules(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
