// Stand-in for the binder registrar of the feature library (sink, source, filter, adapter).
package unnamed;

/**
 * Registrations of the feature library (sink, source, filter, adapter), run by the generated
 * modules.
 */
public final class FeatureBindings {
    public static final String sinkClassName = FeatureBindings.class.getName() + "#sink";
    public static final String sourceClassName = FeatureBindings.class.getName() + "#source";
    public static final String filterClassName = FeatureBindings.class.getName() + "#filter";
    public static final String adapterClassName = FeatureBindings.class.getName() + "#adapter";

    private FeatureBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSink(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSource(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFilter(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerAdapter(ComponentLocator locator) {
    }
}
