/*
 * Dispatch calls ShutdownRegistrar.register with the locator only for the class whose name equals
 * ShutdownRegistrar.className, and does nothing for everything else.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ShutdownRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$performance$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Lazy, once-per-instance setup of a one-entry table.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ShutdownRegistrar.className, 0);
        }
        // This is an exact string match on getName(); a missing entry skips registration.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ShutdownRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
