/*
 * Receives an Observable's current value when it is notified.
 */
package unnamed;

public interface ValueListener2 {
    void onValueChanged(Object obj);
}
