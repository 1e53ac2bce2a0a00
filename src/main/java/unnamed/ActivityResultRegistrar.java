/*
 * Entry points that wire up activity-result handling: activity-level component providers,
 * fragment-level module providers and the ResourceNameResolver binding. Together they give each
 * activity a RequestCodeGenerator, RequestCodeHelper, ActivityResultManager and
 * ActivityResultListener, and give each fragment its own listener and helper.
 */
package unnamed;

import android.content.Context;

public final class ActivityResultRegistrar
{

    public static final String listenerModuleName = ComponentProvider.class.getName();
    public static final String requestCodeModuleName = ResourceNameResolver.class.getName();
    public static final String fragmentModuleName = ModuleProvider.class.getName();
    private static ActivityResultRegistrarImpl registrar;

    public static void registerComponentProviders(ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new ActivityResultRegistrarImpl();
        }
        // Each provider in this array binds one activity-level component under its own class.
        componentlocator.bindAll(ComponentProvider.class, new ComponentProvider[] {
            new RequestCodeGeneratorModule(), new RequestCodeHelperModule(), new ActivityResultManagerModule(), new ActivityResultModule()
        });
    }

    public static void registerModuleProviders(ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new ActivityResultRegistrarImpl();
        }
        componentlocator.bindAll(ModuleProvider.class, new ModuleProvider[] {
            new ActivityResultLifecycleModule(), new RequestCodeHelperLifecycleModule()
        });
    }

    public static void registerResolver(Context context, ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new ActivityResultRegistrarImpl();
        }
        // The resolver keeps the given context and uses it for resource name lookups.
        componentlocator.bind(ResourceNameResolver.class, new ResourceNameResolver(context));
    }
}
