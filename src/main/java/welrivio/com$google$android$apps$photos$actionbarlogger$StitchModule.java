/*
 * Looks up the requested class by name and, when it matches ActionBarLoggerRegistrar.MODULE_NAME,
 * hands the locator to ActionBarLoggerRegistrar.register; any other class falls through untouched.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActionBarLoggerRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$apps$photos$actionbarlogger$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Lazy one-time setup: the name-to-index table exists only after the first dispatch on
        // this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ActionBarLoggerRegistrar.MODULE_NAME, 0);
        }
        // getName() throws NullPointerException if clazz is null; an unmatched name leaves num
        // null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ActionBarLoggerRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
