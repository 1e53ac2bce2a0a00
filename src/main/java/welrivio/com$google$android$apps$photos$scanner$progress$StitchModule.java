/*
 * Links the class named ListenerHolderRegistrar.className to ListenerHolderRegistrar.register:
 * dispatch checks the name, calls register with the locator on a match, and ignores other classes
 * and the Context.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ListenerHolderRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$progress$StitchModule implements ModuleBinder {
    /**
     * Null until the first dispatch; afterwards it holds one entry.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ListenerHolderRegistrar.className, 0);
        }
        // num is null for any name not in the table.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ListenerHolderRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
