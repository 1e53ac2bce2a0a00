// Stand-in for a multibound application-module interface.
package unnamed;

import android.content.Context;

/** A multibound module of the application. */
public interface AppModule {
    String moduleName();

    boolean registerPrimary(Context context);

    boolean registerSecondary(Context context);
}
