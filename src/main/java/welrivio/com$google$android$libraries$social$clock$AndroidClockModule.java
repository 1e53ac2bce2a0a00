/*
 * Dispatch calls ClockRegistrar.register with the locator only for the class whose name equals
 * ClockRegistrar.MODULE_NAME; every other class is ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ClockRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$clock$AndroidClockModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Created lazily with one entry on the first dispatch.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ClockRegistrar.MODULE_NAME, 0);
        }
        // An unknown name yields null and skips registration.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ClockRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
