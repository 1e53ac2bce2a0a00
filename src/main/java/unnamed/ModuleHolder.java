/*
 * Holds one AppModuleRegistrar, created together with the holder.
 */
package unnamed;

public final class ModuleHolder {
    public final AppModuleRegistrar module = new AppModuleRegistrar();
}
