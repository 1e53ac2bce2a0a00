/*
 * Picks one of three ClearcutApiImplRegistrar registration calls by the requested class's name.
 * Only registerFirst is given the Context; registerSecond and registerThird take the locator
 * alone. Unknown classes return without registering.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ClearcutApiImplRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$common$api$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Three entries, indexes 0 to 2, created on the first dispatch and reused afterwards.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(3);
            this.indexByClassName.put(ClearcutApiImplRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(ClearcutApiImplRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(ClearcutApiImplRegistrar.THIRD_NAME, 2);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: SECOND_NAME maps to 1, so registerSecond runs with just the locator.
                case 0:
                    ClearcutApiImplRegistrar.registerFirst(context, componentLocator);
                    return;
                case 1:
                    ClearcutApiImplRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    ClearcutApiImplRegistrar.registerThird(componentLocator);
                    return;
                // No table entry maps to any other index, so default is reached only if the table
                // and the cases stop matching.
                default:
                    return;
            }
        }
    }
}
