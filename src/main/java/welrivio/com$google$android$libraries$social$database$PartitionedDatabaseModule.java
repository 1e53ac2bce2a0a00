/*
 * Ties the class named PartitionedDatabaseRegistrar.MODULE_NAME to
 * PartitionedDatabaseRegistrar.register, called with the locator; other classes are ignored, and
 * the Context goes unused.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.PartitionedDatabaseRegistrar;

@UsedByReflection
public final class com$google$android$libraries$social$database$PartitionedDatabaseModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Filled once, on the first dispatch to this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(PartitionedDatabaseRegistrar.MODULE_NAME, 0);
        }
        // A null clazz throws here; an unmatched name gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    PartitionedDatabaseRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
