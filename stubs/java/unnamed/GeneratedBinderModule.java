// Stand-in for the binder library's interface of the generated root module.
package unnamed;

import android.content.Context;

import java.util.Set;

/** The generated module that binds every type the application's modules provide. */
public interface GeneratedBinderModule {
    void bindType(Context context, Class type, ComponentLocator locator);

    /** The full names of the modules compiled into the application. */
    Set getModuleClassNames();

    void registerLogSource(ComponentLocator locator);
}
