/*
 * Routes a class to one of four FeedbackRegistrar registration calls by matching its name, passing
 * only the locator. The name-to-index table is built on the first dispatch; after that each call
 * does one lookup and at most one registration, and unknown classes do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.FeedbackRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$feedback$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Keys must be distinct; a repeated name would overwrite an earlier index.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(4);
            this.indexByClassName.put(FeedbackRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(FeedbackRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(FeedbackRegistrar.THIRD_NAME, 2);
            this.indexByClassName.put(FeedbackRegistrar.FOURTH_NAME, 3);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            switch (num.intValue()) {
                // Example: FIRST_NAME maps to 0 and runs registerFirst alone.
                case 0:
                    FeedbackRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    FeedbackRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    FeedbackRegistrar.registerThird(componentLocator);
                    return;
                case 3:
                    FeedbackRegistrar.registerFourth(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
