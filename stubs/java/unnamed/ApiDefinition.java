// Stand-in for Play services' description of an API.
package unnamed;

/** An API, of which a client needs only the factory that builds it; one API runs here. */
public final class ApiDefinition {
    public final ApiClientFactory factory;

    public ApiDefinition(String name, ApiClientFactory factory, ApiClientKey key) {
        this.factory = factory;
    }
}
