/*
 * Told to restore by ComponentRestoreCallback; it receives no bundle.
 */
package unnamed;

public interface StateRestorer {
    void restoreState();
}
