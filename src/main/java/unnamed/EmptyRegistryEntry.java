/*
 * A registry entry with no state or behaviour; GroupRegistrar binds one.
 */
package unnamed;

final class EmptyRegistryEntry implements RegistryEntry {
    EmptyRegistryEntry() {
    }
}
