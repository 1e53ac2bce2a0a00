/*
 * Holds the shared default ListPoolConfig instance.
 */
package unnamed;

public final class ListPoolConfigs {

   public static final ListPoolConfig DEFAULT_CONFIG = new ListPoolConfig();

}
