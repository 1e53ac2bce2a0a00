/*
 * A class named MetadataRegistrar.writerClassName makes dispatch call
 * MetadataRegistrar.registerMetadataWriter with the locator; other classes fall through, and the
 * Context goes unused.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.MetadataRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$metadata$StitchModule implements ModuleBinder {
    /**
     * Cached name-to-index table, created by the first dispatch.
     */
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(1);
            this.indexByClassName.put(MetadataRegistrar.writerClassName, 0);
        }
        // A null clazz throws here from getName(); unmatched names give null, and nothing is
        // registered.
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                case 0:
                    MetadataRegistrar.registerMetadataWriter(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
