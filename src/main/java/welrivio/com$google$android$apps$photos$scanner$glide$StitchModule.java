/*
 * When the requested class's name equals GlideRegistrar.registryKey, dispatch calls
 * GlideRegistrar.register with the Context and the locator; any other class leaves nothing changed
 * apart from the first-call map setup.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.GlideRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$glide$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Created once with one entry; later dispatches reuse it.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(GlideRegistrar.registryKey, 0);
        }
        // An absent name gives null, which skips the switch.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    GlideRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
