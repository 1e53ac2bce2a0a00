/*
 * On dispatch, a class whose name equals ProtoEventRegistrar.EVENT_HANDLER_NAME triggers
 * ProtoEventRegistrar.registerEventHandlers with the locator; the Context is unused here, and
 * unmatched classes cause no registration.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ProtoEventRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$analytics$events$populators$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // The table is created lazily and never rebuilt, so later dispatches reuse it.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ProtoEventRegistrar.EVENT_HANDLER_NAME, 0);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        // Unmatched names return silently instead of failing.
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ProtoEventRegistrar.registerEventHandlers(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
