/*
 * Matches the requested class against UndoableDeleteRegistrar.typeName and, when they are equal,
 * calls UndoableDeleteRegistrar.register with the locator; any other class is ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.UndoableDeleteRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$pager$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Filled on the first dispatch only, then reused.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(UndoableDeleteRegistrar.typeName, 0);
        }
        // Lookup uses the exact getName() string; no match gives null.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Only index 0 exists in the table, so no entry leads to default.
            switch (num.intValue()) {
                case 0:
                    UndoableDeleteRegistrar.register(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
