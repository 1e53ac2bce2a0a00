/*
 * Empty marker implementation that NoOpModuleRegistrar binds under NoOpMarker.
 */
package unnamed;

public final class NoOpModule implements NoOpMarker {}
