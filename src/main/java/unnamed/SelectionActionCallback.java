/*
 * Action-mode callback for multi-select in the gallery. It turns the shared selection mode on at
 * entry and off at exit, and retitles the mode and restyles the fragment's action button from the
 * selected count. The delete item becomes an undoable delete. On exit, selected positions are
 * copied into changedItems before the selection is cleared.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

final class SelectionActionCallback implements ActionMode.Callback {
    private GalleryFragment fragment;

    SelectionActionCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stored so SaveClickListener can finish the mode after reading the selection.
        this.fragment.actionMode = mode;
        mode.getMenuInflater().inflate(2131820544, menu);
        this.fragment.selectionState.setSelectionMode(true);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        int selectSize = this.fragment.selectionState.getSelectedItems().size();
        // A nonzero count uses a plural resource; for example, 3 selected gives the quantity
        // string for 3. With none selected, a fixed prompt string is used.
        mode.setTitle(selectSize > 0 ? this.fragment.getActivity().getResources().getQuantityString(2131623938, selectSize, new Object[]{Integer.valueOf(selectSize)}) : this.fragment.getActivity().getResources().getString(2131689608));
        menu.findItem(2131493190).setVisible(selectSize > 0);
        // With nothing selected, the action button is disabled and goes back to its default label
        // and colour.
        if (selectSize > 0) {
            this.fragment.actionButton.setEnabled(true);
            this.fragment.actionButton.setText(2131689607);
            this.fragment.actionButton.setTextColor(this.fragment.getResources().getColor(2131361870));
        } else {
            this.fragment.actionButton.setEnabled(false);
            this.fragment.actionButton.setText(2131689619);
            this.fragment.actionButton.setTextColor(this.fragment.getResources().getColor(2131361868));
        }
        this.fragment.getActivity().findViewById(2131493005);
        if (this.fragment.toolbar != null) {
            this.fragment.toolbar.setImportantForAccessibility(4);
        }
        this.fragment.getActivity().getWindow().setStatusBarColor(this.fragment.getActivity().getResources().getColor(2131361876));
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        if (menuItem.getItemId() != 2131493190) {
            return false;
        }
        // Selected positions are mapped to captures and handed to the undoable delete, and the
        // fragment's count drops by the same amount. For example, deleting 4 of 4 gives 0 and sets
        // FROM_DELETE_ALL.
        List<Capture> items = this.fragment.adapter.getItemsForIndices(this.fragment.selectionState.getSelectedItems());
        this.fragment.undoDelete.setUndoableCaptures(items);
        this.fragment.totalNumberOfItems = this.fragment.totalNumberOfItems - items.size();
        // The isEmpty check stops an already-empty gallery, with nothing deleted, from being
        // marked as emptied by delete.
        if (this.fragment.totalNumberOfItems == 0 && !items.isEmpty()) {
            this.fragment.emptyGalleryAction = EmptyGalleryAction.FROM_DELETE_ALL;
        }
        this.fragment.selectionState.changedItems.clear();
        actionMode.finish();
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.fragment.actionMode = null;
        this.fragment.selectionState.setSelectionMode(false);
        SelectionState selectionState = this.fragment.selectionState;
        // Each selected position is recorded in changedItems before selectedItems is cleared, so
        // the positions that were selected stay recorded after selection ends.
        for (int i = 0; i < selectionState.selectedItems.size(); i++) {
            if (selectionState.selectedItems.valueAt(i)) {
                selectionState.changedItems.put(selectionState.selectedItems.keyAt(i), true);
            }
        }
        selectionState.selectedItems.clear();
        this.fragment.getActivity().getWindow().setStatusBarColor(this.fragment.getActivity().getResources().getColor(2131361877));
        this.fragment.toolbar.setImportantForAccessibility(1);
        this.fragment.actionButton.setEnabled(true);
        this.fragment.actionButton.setText(2131689619);
        this.fragment.actionButton.setTextColor(this.fragment.getResources().getColor(2131361870));
    }
}
