/*
 * Routes the class named NoOpModuleRegistrar.MODULE_NAME to
 * NoOpModuleRegistrar.registerNoOpModule, passing the locator; dispatch does nothing for any other
 * class and never uses the Context.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.NoOpModuleRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$assistant$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // One entry, added only on the first dispatch to this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(NoOpModuleRegistrar.MODULE_NAME, 0);
        }
        // The match is by name, so two Class objects with the same getName() select the same case.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    NoOpModuleRegistrar.registerNoOpModule(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
