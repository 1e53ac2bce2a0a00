/*
 * Maps six class names to six AsyncRegistrar registration calls. Dispatch builds the table on its
 * first call, converts the requested class's name to an index from 0 to 5, and runs the one
 * matching call. Indexes 2 and 3 also receive the Context; the rest take only the locator.
 * Unmatched classes do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AsyncRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$async$AsyncModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Put order sets each index, from FIRST_NAME at 0 to SIXTH_NAME at 5; a repeated key would
        // overwrite an earlier one and strand a case.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(6);
            this.indexByClassName.put(AsyncRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(AsyncRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(AsyncRegistrar.THIRD_NAME, 2);
            this.indexByClassName.put(AsyncRegistrar.FOURTH_NAME, 3);
            this.indexByClassName.put(AsyncRegistrar.FIFTH_NAME, 4);
            this.indexByClassName.put(AsyncRegistrar.SIXTH_NAME, 5);
        }
        // Lookup is by the exact getName() string.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: FOURTH_NAME maps to 3 and runs registerFourth with the Context and the
                // locator.
                case 0:
                    AsyncRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    AsyncRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    AsyncRegistrar.registerThird(context, componentLocator);
                    return;
                case 3:
                    AsyncRegistrar.registerFourth(context, componentLocator);
                    return;
                case 4:
                    AsyncRegistrar.registerFifth(componentLocator);
                    return;
                case 5:
                    AsyncRegistrar.registerSixth(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
