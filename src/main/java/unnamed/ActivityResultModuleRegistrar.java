/*
 * Registers the fragment-level providers that share a host's RequestCodeGenerator and
 * ActivityResultManager. Each call binds a new pair of providers under ModuleProvider.
 */
package unnamed;

public final class ActivityResultModuleRegistrar
{

    public static final String moduleProviderName = ModuleProvider.class.getName();
    private static ActivityResultModuleRegistrarImpl registrar;

    public static void registerModuleProviders(ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new ActivityResultModuleRegistrarImpl();
        }
        componentlocator.bindAll(ModuleProvider.class, new ModuleProvider[] {
            new RequestCodeGeneratorProvider(), new ActivityResultManagerProvider()
        });
    }

}
