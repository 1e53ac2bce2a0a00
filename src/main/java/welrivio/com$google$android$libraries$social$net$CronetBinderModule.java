/*
 * When dispatch is asked for the class named ProvidedEngineRegistrar.className, it calls
 * ProvidedEngineRegistrar.register with the Context and the locator; all other classes are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ProvidedEngineRegistrar;

@UsedByReflection
public final class com$google$android$libraries$social$net$CronetBinderModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // One entry, created lazily on the first call.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ProvidedEngineRegistrar.className, 0);
        }
        // Matching uses the exact getName() string; no match gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ProvidedEngineRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
