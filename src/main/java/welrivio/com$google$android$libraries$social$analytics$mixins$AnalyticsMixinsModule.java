/*
 * Resolves a class name to one of two AnalyticsMixinsRegistrar registration calls, each given only
 * the locator; names outside the table cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AnalyticsMixinsRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$social$analytics$mixins$AnalyticsMixinsModule implements ModuleBinder {
    /**
     * Shared by every dispatch on this instance once it is built.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Two distinct keys, at indexes 0 and 1; equal constants would leave registerFirst
        // unreachable.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(AnalyticsMixinsRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(AnalyticsMixinsRegistrar.SECOND_NAME, 1);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: SECOND_NAME gives 1 and runs registerSecond.
            switch (num.intValue()) {
                case 0:
                    AnalyticsMixinsRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    AnalyticsMixinsRegistrar.registerSecond(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
