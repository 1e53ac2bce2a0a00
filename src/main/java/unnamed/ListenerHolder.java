/*
 * Mutable holder for one ValueListener, which stays null until a caller assigns it.
 */
package unnamed;

public class ListenerHolder {
    public ValueListener listener;
}
