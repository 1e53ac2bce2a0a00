/*
 * Maps two class names to two registration calls on NotificationChannelStableRegistrar: dispatch
 * resolves the requested class's name to index 0 or 1 and runs registerFirst or registerSecond
 * with the locator. Names outside the table cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.NotificationChannelStableRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$notificationchannels$stable$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Keys must differ: if FIRST_NAME equalled SECOND_NAME, the second put would overwrite
        // index 0 and registerFirst could never run.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(NotificationChannelStableRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(NotificationChannelStableRegistrar.SECOND_NAME, 1);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: a class named SECOND_NAME gives num 1, so only registerSecond runs.
            switch (num.intValue()) {
                case 0:
                    NotificationChannelStableRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    NotificationChannelStableRegistrar.registerSecond(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
