/*
 * Chooses between two ScannerServices registration calls by class name, and both receive the
 * Context as well as the locator. Dispatch runs at most one of them per call and does nothing for
 * names outside the table.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.ModuleBinder;
import unnamed.ScannerServices;

@UsedByReflection
public final class com$google$android$apps$photos$scanner$data$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // databaseHelperClassName and captureStoreClassName must be distinct strings, or the later
        // put hides index 0.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(2);
            this.indexByClassName.put(ScannerServices.databaseHelperClassName, 0);
            this.indexByClassName.put(ScannerServices.captureStoreClassName, 1);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: a class named captureStoreClassName yields 1, so registerCaptureStore runs.
            switch (num.intValue()) {
                case 0:
                    ScannerServices.registerDatabaseHelper(context, componentLocator);
                    return;
                case 1:
                    ScannerServices.registerCaptureStore(context, componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
