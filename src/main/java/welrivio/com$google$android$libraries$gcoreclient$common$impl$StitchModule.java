/*
 * Selects among five CommonImplRegistrar registration calls by class name, each passed only the
 * locator; the Context is never used. Dispatch builds its lookup table on the first call, maps the
 * name to an index from 0 to 4, and runs the single matching call. Unknown names do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.CommonImplRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$common$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Capacity 5 matches the entry count; the put order sets each name's index.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(5);
            this.indexByClassName.put(CommonImplRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(CommonImplRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(CommonImplRegistrar.THIRD_NAME, 2);
            this.indexByClassName.put(CommonImplRegistrar.FOURTH_NAME, 3);
            this.indexByClassName.put(CommonImplRegistrar.FIFTH_NAME, 4);
        }
        // A null clazz throws NullPointerException from getName() before any lookup.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: FOURTH_NAME yields 3 and reaches registerFourth only.
                case 0:
                    CommonImplRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    CommonImplRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    CommonImplRegistrar.registerThird(componentLocator);
                    return;
                case 3:
                    CommonImplRegistrar.registerFourth(componentLocator);
                    return;
                case 4:
                    CommonImplRegistrar.registerFifth(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
