/*
 * Maps four class names to four PrimesRegistrar registration calls: dispatch turns the requested
 * class's name into an index from 0 to 3 and runs the matching call. Indexes 0 to 2 pass only the
 * locator; index 3 also passes the Context. Unknown classes cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.PrimesRegistrar;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$performance$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // The order of the put calls fixes each name's index; keys must be distinct so that no
        // index is lost to an overwrite.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(4);
            this.indexByClassName.put(PrimesRegistrar.crashMetricName, 0);
            this.indexByClassName.put(PrimesRegistrar.timerMetricName, 1);
            this.indexByClassName.put(PrimesRegistrar.memoryMetricName, 2);
            this.indexByClassName.put(PrimesRegistrar.flagReaderName, 3);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: a class named memoryMetricName maps to 2 and runs registerMemoryMetric
                // alone.
                case 0:
                    PrimesRegistrar.registerCrashMetric(componentLocator);
                    return;
                case 1:
                    PrimesRegistrar.registerTimerMetric(componentLocator);
                    return;
                case 2:
                    PrimesRegistrar.registerMemoryMetric(componentLocator);
                    return;
                case 3:
                    PrimesRegistrar.registerFlagReader(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
