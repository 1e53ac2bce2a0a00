package unnamed;

/**
 * Notified when the selection mode changes.
 */
public interface SelectionListener {

    /**
     * Called after selectionMode is updated, on every setSelectionMode call.
     */
    public void onSelectionModeChanged();
}
