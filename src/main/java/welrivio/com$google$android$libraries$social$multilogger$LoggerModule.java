/*
 * Dispatch calls GroupRegistrar.register with the locator when the requested class's name equals
 * GroupRegistrar.className; other classes pass through with no registration.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.GroupRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$multilogger$LoggerModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Built on the first dispatch and reused afterwards.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(GroupRegistrar.className, 0);
        }
        // A null num means the class is not handled here.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    GroupRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
