/*
 * Supplies the cached ProcessInfo lazily, so it is built on the first get() rather than when the
 * provider is created.
 */
package unnamed;

import android.app.Application;

final class ProcessInfoProvider implements Provider {
    private Application application;

    ProcessInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return ProcessInfo.getInstance(application);
    }
}
