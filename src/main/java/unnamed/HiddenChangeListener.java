/*
 * Told of hidden changes; a shown (false) state also reaches observers added later.
 */
package unnamed;

public interface HiddenChangeListener {
    void onHiddenChanged(boolean hidden);
}
