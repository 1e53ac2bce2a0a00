package unnamed;

import android.app.Application;

/** Gives the application's injector: the application's binder. */
public final class InjectorHolder {
    public Object injectorFor(Application application) {
        return ComponentLocator.from(application);
    }
}
