// Stand-in for the lite message runtime: the class whose name tags the registry loader's log.
package unnamed;

public final class RegistryLoaderLogTag {
    private RegistryLoaderLogTag() {}
}
