// Stand-in for Play services' description of an API.
package unnamed;

/** An API: its name, the factory of its client and the client's key. */
public final class ApiDefinition {
    public final String name;
    public final ApiClientFactory factory;
    public final ApiClientKey key;

    public ApiDefinition(String name, ApiClientFactory factory, ApiClientKey key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }
}
