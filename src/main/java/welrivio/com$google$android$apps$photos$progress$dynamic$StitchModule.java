/*
 * Dispatch calls ProgressRegistrar.register with the locator only when the requested class's name
 * equals ProgressRegistrar.MODULE_NAME; otherwise it returns with no effect.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ProgressRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$progress$dynamic$StitchModule implements ModuleBinder {
    /**
     * Null until the first dispatch, then holds the single name-to-index entry.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ProgressRegistrar.MODULE_NAME, 0);
        }
        // A null num means the class is not handled here.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ProgressRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
