/*
 * Returns true to consume the back press and stop ComponentDispatcher offering it further.
 */
package unnamed;

public interface BackPressListener {
    boolean onBackPressed();
}
