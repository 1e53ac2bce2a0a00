/*
 * Dispatch calls AppVisibilityRegistrar.register with the Context and the locator only when the
 * requested class's name equals AppVisibilityRegistrar.MODULE_NAME; other classes are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AppVisibilityRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$stitch$visibility$binder$AppVisibilityBinderModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Built on the first dispatch and reused for the life of this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(AppVisibilityRegistrar.MODULE_NAME, 0);
        }
        // A missing name gives null, and the method returns.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    AppVisibilityRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
