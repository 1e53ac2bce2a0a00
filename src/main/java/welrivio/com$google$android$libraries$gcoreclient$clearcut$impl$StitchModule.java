/*
 * Resolves a class by name to one of four ClearcutImplRegistrar registration calls, each given
 * only the locator. The table is built once, on the first dispatch; each later call costs one hash
 * lookup and at most one registration. Names outside the table do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ClearcutImplRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$clearcut$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Each index follows put order, from FIRST_NAME at 0 through FOURTH_NAME at 3. Equal
        // constants would overwrite each other and strand a case.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(4);
            this.indexByClassName.put(ClearcutImplRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(ClearcutImplRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(ClearcutImplRegistrar.THIRD_NAME, 2);
            this.indexByClassName.put(ClearcutImplRegistrar.FOURTH_NAME, 3);
        }
        // A null clazz throws NullPointerException from getName().
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: THIRD_NAME yields 2, and only registerThird runs.
                case 0:
                    ClearcutImplRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    ClearcutImplRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    ClearcutImplRegistrar.registerThird(componentLocator);
                    return;
                case 3:
                    ClearcutImplRegistrar.registerFourth(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
