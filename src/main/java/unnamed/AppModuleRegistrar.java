/*
 * Module whose two registration hooks each log event 25 with a single VisualElement, keyed by
 * AlertKeys.alertCode for the primary hook and warningCode for the secondary; both hooks return
 * true.
 */
package unnamed;

import android.content.Context;

public final class AppModuleRegistrar implements ConfigModule, AppModule {
    @Override
    public final boolean registerPrimary(Context context) {
        UserEvent.logEvent(context, 25, new EventBuilder().addElement(new VisualElement(AlertKeys.alertCode)));
        return true;
    }

    @Override
    public final boolean registerSecondary(Context context) {
        UserEvent.logEvent(context, 25, new EventBuilder().addElement(new VisualElement(AlertKeys.warningCode)));
        return true;
    }

    @Override
    public final String moduleName() {
        return AppModuleRegistrar.class.getCanonicalName();
    }
}
