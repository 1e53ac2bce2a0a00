// Stand-in for the binder library's marker of a multibound registry entry.
package unnamed;

/** An entry of the multibound registry that ComponentKey reads. */
public interface RegistryEntry {
}
