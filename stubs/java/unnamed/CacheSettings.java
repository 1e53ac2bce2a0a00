// Stand-in for the network engine's cache settings type.
package unnamed;

/** Whether the engine caches, and the cache folder's name under the app cache folder. */
public interface CacheSettings {
    boolean isEnabled();

    String directoryName();
}
