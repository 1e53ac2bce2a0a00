/*
 * Registers bindings for one class on request: dispatch maps the class's name to a case index and
 * calls ActionableToastRegistrar.register with the locator only when the name equals MODULE_NAME.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActionableToastRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$apps$photos$actionabletoast$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // The map is built once, on the first call, and reused by later calls to this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ActionableToastRegistrar.MODULE_NAME, 0);
        }
        // An unknown name yields null, and the call returns without registering anything.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ActionableToastRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
