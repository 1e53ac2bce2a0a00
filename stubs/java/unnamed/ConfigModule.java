// Stand-in for a multibound configuration-module interface.
package unnamed;

import android.content.Context;

/** A multibound configuration module of the application. */
public interface ConfigModule {
    String moduleName();

    boolean registerPrimary(Context context);

    boolean registerSecondary(Context context);
}
