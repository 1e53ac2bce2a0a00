/*
 * Turns a requested class into one of four HelpRegistrar registration calls, chosen by its name
 * and given only the locator. Other classes, and the Context, play no part.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ComponentLocator;
import unnamed.HelpRegistrar;
import unnamed.ModuleBinder;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$help$impl$StitchModule implements ModuleBinder {
    private HashMap indexByClassName;

    @Override // unnamed.ModuleBinder
    public final void dispatch(Context context, Class clazz, ComponentLocator componentLocator) {
        // Indexes 0 to 3 follow the put order and must agree with the case labels below.
        if (this.indexByClassName == null) {
            this.indexByClassName = new HashMap(4);
            this.indexByClassName.put(HelpRegistrar.FIRST_NAME, 0);
            this.indexByClassName.put(HelpRegistrar.SECOND_NAME, 1);
            this.indexByClassName.put(HelpRegistrar.THIRD_NAME, 2);
            this.indexByClassName.put(HelpRegistrar.FOURTH_NAME, 3);
        }
        Integer num = (Integer) this.indexByClassName.get(clazz.getName());
        if (num != null) {
            // Example: a class named SECOND_NAME gives 1, so registerSecond runs; a name not in
            // the table never reaches the switch.
            switch (num.intValue()) {
                case 0:
                    HelpRegistrar.registerFirst(componentLocator);
                    return;
                case 1:
                    HelpRegistrar.registerSecond(componentLocator);
                    return;
                case 2:
                    HelpRegistrar.registerThird(componentLocator);
                    return;
                case 3:
                    HelpRegistrar.registerFourth(componentLocator);
                    return;
                default:
                    return;
            }
        }
    }
}
