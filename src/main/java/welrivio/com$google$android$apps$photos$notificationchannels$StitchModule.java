/*
 * Dispatches a binding request for a single known class: a name match on
 * NotificationChannelRegistrar.MODULE_NAME calls register with both the Context and the locator,
 * while other classes are skipped.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.NotificationChannelRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$notificationchannels$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Filled once with one entry, so later calls only pay for the lookup.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(NotificationChannelRegistrar.MODULE_NAME, 0);
        }
        // Matching is by the exact getName() string; a missing entry gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    NotificationChannelRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
