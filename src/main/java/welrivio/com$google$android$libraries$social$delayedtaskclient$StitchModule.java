/*
 * Picks one of two DelayedTaskRegistrar registration calls by the requested class's name, passing
 * only the locator; unmatched classes return without effect.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.DelayedTaskRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$delayedtaskclient$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // FIRST_NAME gets index 0 and SECOND_NAME index 1; the two must differ, or one case is
        // lost.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(DelayedTaskRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(DelayedTaskRegistrar.SECOND_NAME, 1);
        }
        // getName() gives the exact string that is compared with the keys.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: FIRST_NAME yields 0 and runs registerFirst only.
            switch (num.intValue()) {
                case 0:
                    DelayedTaskRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    DelayedTaskRegistrar.registerSecond(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
