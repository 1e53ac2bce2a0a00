/*
 * Registers a shared AppModuleRegistrar with a ComponentLocator under both the AppModule and
 * ConfigModule interfaces, and keeps both interface names as constants.
 */
package unnamed;

public final class ModuleRegistry {
    public static final String appModuleClassName;
    public static final String configModuleClassName;
    private static ModuleHolder moduleInstance;

    static {
        Class cls = AppModule.class;
        appModuleClassName = cls.getName();
        cls = ConfigModule.class;
        configModuleClassName = cls.getName();
    }

    public static void registerAppModule(ComponentLocator componentLocator) {
        // Whichever register method runs first creates the holder, so both registrations hand out
        // the same module instance.
        if (moduleInstance == null) {
            moduleInstance = new ModuleHolder();
        }
        componentLocator.register(AppModule.class, new AppModule[]{moduleInstance.module});
    }

    public static void registerConfigModule(ComponentLocator componentLocator) {
        if (moduleInstance == null) {
            moduleInstance = new ModuleHolder();
        }
        componentLocator.register(ConfigModule.class, new ConfigModule[]{moduleInstance.module});
    }
}
