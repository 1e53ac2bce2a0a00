/*
 * Maps eight class names to eight ServiceRegistrar registration calls. Dispatch builds the table
 * once, on its first call, then turns the requested class's name into an index from 0 to 7 and
 * runs the single matching call. Indexes 0, 5 and 7 also receive the Context; the others take only
 * the locator. Classes outside the table cause no call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ServiceRegistrar;

@UsedByReflection
public final class com$google$android$libraries$social$socialanalytics$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Put order fixes each index, from loggerClassName at 0 through clientClassName at 7; all
        // eight keys must be distinct, since a repeated name would overwrite an earlier index and
        // leave its case unreachable.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(8);
            this.indexByClassName.put(ServiceRegistrar.loggerClassName, 0);
            this.indexByClassName.put(ServiceRegistrar.executorClassName, 1);
            this.indexByClassName.put(ServiceRegistrar.reporterClassName, 2);
            this.indexByClassName.put(ServiceRegistrar.handlerClassName, 3);
            this.indexByClassName.put(ServiceRegistrar.sinkClassName, 4);
            this.indexByClassName.put(ServiceRegistrar.dispatcherClassName, 5);
            this.indexByClassName.put(ServiceRegistrar.listenerClassName, 6);
            this.indexByClassName.put(ServiceRegistrar.clientClassName, 7);
        }
        // A null clazz throws NullPointerException from getName().
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: dispatcherClassName maps to 5 and runs registerDispatcher with the
                // Context and the locator.
                case 0:
                    ServiceRegistrar.registerLogger(context, componentLocator);
                    return;
                case 1:
                    ServiceRegistrar.registerExecutor(componentLocator);
                    return;
                case 2:
                    ServiceRegistrar.registerReporter(componentLocator);
                    return;
                case 3:
                    ServiceRegistrar.registerEventListeners(componentLocator);
                    return;
                case 4:
                    ServiceRegistrar.registerSink(componentLocator);
                    return;
                case 5:
                    ServiceRegistrar.registerDispatcher(context, componentLocator);
                    return;
                case 6:
                    ServiceRegistrar.registerHandlers(componentLocator);
                    return;
                case 7:
                    ServiceRegistrar.registerClient(context, componentLocator);
                    return;
                // No table entry maps to the default branch.
                default:
                    return;
            }
        }
    }
}
