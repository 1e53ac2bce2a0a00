/*
 * Calls BackPressRegistrar.register with the locator when dispatch receives the class named
 * BackPressRegistrar.backPressClassName; other classes are ignored, and the Context is not used.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BackPressRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$actionbar$ActionBarModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Built once, on the first dispatch to this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(BackPressRegistrar.backPressClassName, 0);
        }
        // Lookup uses the exact Class.getName() string; no match gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    BackPressRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
