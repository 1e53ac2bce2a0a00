/*
 * Source of the engine that ProvidedEngineRegistrar binds into a locator.
 */
package unnamed;

public interface EngineSupplier {
    daf provideEngine();
}
