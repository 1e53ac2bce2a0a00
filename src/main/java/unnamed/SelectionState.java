/*
 * Tracks gallery selection: whether selection mode is on, which positions are selected, which
 * positions changed since their cell last animated, and whether the mode-entry animation is
 * pending. setSelected flags changedItems only on a real change, and PhotoViewHolder.updateState
 * reads and clears that flag to animate the thumbnail scale. setSelectionMode notifies the
 * listener on every call.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Object to keep track of information about (Capture) items selected
 */
public class SelectionState {

    public SelectionListener listener;
    public boolean selectionMode;
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public final SparseBooleanArray changedItems = new SparseBooleanArray();
    public boolean animatePending;

    static {
        Logger.getLogger(SelectionState.class.getName());
    }

    public final void setSelectionMode(boolean selectionMode) {
        // animatePending is set only when switching from off to on; turning the mode off or
        // repeating the same value leaves it unchanged.
        if (!(this.selectionMode || !selectionMode)) {
            this.animatePending = true;
        }
        this.selectionMode = selectionMode;
        if (this.listener != null) {
            this.listener.onSelectionModeChanged();
        }
    }

    public final void setSelected(int index, boolean isSelected) {
        // Unset indices read as false, so deselecting an item that was never selected flags
        // nothing.
        if (this.selectedItems.get(index) != isSelected) {
            this.changedItems.put(index, true);
        }
        this.selectedItems.put(index, isSelected);
    }

    public final boolean isSelected(int index) {
        return this.selectedItems.get(index);
    }

    public final List getSelectedItems() {
        List selectedList = new ArrayList();
        // Positions come out in ascending key order, skipping entries that were set back to false.
        for (int i = 0; i < this.selectedItems.size(); i++) {
            if (this.selectedItems.valueAt(i)) {
                selectedList.add(Integer.valueOf(this.selectedItems.keyAt(i)));
            }
        }
        return selectedList;
    }
}
