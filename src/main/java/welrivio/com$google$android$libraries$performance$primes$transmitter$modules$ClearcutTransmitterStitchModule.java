/*
 * Binds the class named ClearcutRegistrar.eventSinkName to ClearcutRegistrar.register, which
 * receives the Context and the locator; dispatch ignores every other class.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ClearcutRegistrar;
import unnamed.ComponentLocator;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$performance$primes$transmitter$modules$ClearcutTransmitterStitchModule implements ModuleBinder {
    /**
     * Name-to-index table, null until the first dispatch fills it.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ClearcutRegistrar.eventSinkName, 0);
        }
        // An unmatched name gives null, and the method returns with nothing registered.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ClearcutRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
