// Stand-in for the network engine's provider type.
package unnamed;

/** A provider of network engines, by name and version. */
public abstract class EngineProvider {
    public abstract String getName();

    public abstract String getVersion();
}
