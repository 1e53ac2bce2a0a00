/*
 * Registers BackPressModule as a ComponentProvider so that each activity gets its own
 * BackPressHandler; each call to register binds a new module.
 */
package unnamed;

public final class BackPressRegistrar
{

    public static final String backPressClassName = ComponentProvider.class.getName();
    private static BackPressRegistrarImpl registrar;

    public static void register(ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new BackPressRegistrarImpl();
        }
        componentlocator.bindAll(ComponentProvider.class, new ComponentProvider[] {
            new BackPressModule()
        });
    }

}
