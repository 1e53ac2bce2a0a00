/*
 * Dispatch calls PrimesModuleRegistrar.register with the Context and the locator only when the
 * requested class's name equals PrimesModuleRegistrar.MODULE_NAME; for other classes it returns
 * without effect.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.PrimesModuleRegistrar;

@UsedByReflection
public final class com$google$android$libraries$performance$primes$modules$PrimesStitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // One-entry table, built lazily on the first call.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(PrimesModuleRegistrar.MODULE_NAME, 0);
        }
        // Matching is by the getName() string; a null clazz throws here.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    PrimesModuleRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
