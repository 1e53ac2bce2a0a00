// Stand-in for the analytics library's logger binding type, which can't be had.
package unnamed;

/**
 * Marks the logger bound in the application's binder.
 */
public interface LoggerInterface {
}
