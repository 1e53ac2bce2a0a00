/*
 * Resolves a class to one of two PermissionsRegistrar registration steps by name, passing only the
 * locator; each dispatch performs at most one registration, and unknown classes do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.PermissionsRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$permissions$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Built on first use with two entries whose indexes must match the switch cases below.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(PermissionsRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(PermissionsRegistrar.SECOND_NAME, 1);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // FIRST_NAME selects case 0 and SECOND_NAME case 1; no key in the table leads to the
            // default branch.
            switch (num.intValue()) {
                case 0:
                    PermissionsRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    PermissionsRegistrar.registerSecond(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
