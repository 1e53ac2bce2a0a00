/*
 * Callback interface that takes a single double value.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(double d);
}
