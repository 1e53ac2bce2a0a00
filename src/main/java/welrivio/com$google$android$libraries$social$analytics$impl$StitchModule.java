/*
 * Dispatch hands the Context and the locator to AnalyticsImplRegistrar.register only for the class
 * named AnalyticsImplRegistrar.moduleName, and does nothing for other classes.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AnalyticsImplRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$analytics$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Lazy table setup on the first call; reused afterwards.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(AnalyticsImplRegistrar.moduleName, 0);
        }
        // A null clazz throws NullPointerException from getName(); an unknown name gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    AnalyticsImplRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
