/*
 * Sends a binding request to one of two HandlerRegistry registration calls, keyed by class name,
 * with the Context and the locator forwarded to either. Unknown classes return without effect.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.HandlerRegistry;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$home$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Indexes 0 and 1 here pair with the cases below; keep them in step when adding a name.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(HandlerRegistry.firstHandlerName, 0);
            this.indexByClassName.put(HandlerRegistry.secondHandlerName, 1);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: secondHandlerName gives 1 and reaches registerSecondHandler.
            switch (num.intValue()) {
                case 0:
                    HandlerRegistry.registerFirstHandler(context, componentLocator);
                    return;
                case 1:
                    HandlerRegistry.registerSecondHandler(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
