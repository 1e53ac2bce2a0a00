/*
 * Marker configuration for list pools; the package-private constructor keeps creation inside this
 * package.
 */
package unnamed;

public final class ListPoolConfig {

   ListPoolConfig() {}

}
