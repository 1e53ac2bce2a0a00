/*
 * When the requested class's name equals ContribClearcutRegistrar.MODULE_NAME, dispatch calls
 * ContribClearcutRegistrar.register with both the Context and the locator; any other class is
 * skipped.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ContribClearcutRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$contrib$clearcut$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Created on the first dispatch and kept for later calls on this instance.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(ContribClearcutRegistrar.MODULE_NAME, 0);
        }
        // Unmatched names leave num null, and nothing runs.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    ContribClearcutRegistrar.register(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
