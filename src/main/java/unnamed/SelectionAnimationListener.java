/*
 * Reacts to the checkbox animation started by updateState. When the animation starts, the checkbox
 * is shown and set to the item's selection. When it ends, the pending flag is cleared and the
 * checkbox is hidden again unless selection mode was on.
 */
package unnamed;

import android.view.animation.Animation;

final class SelectionAnimationListener implements Animation.AnimationListener {
    private PhotoViewHolder wrapper;
    private boolean isSelected;
    private boolean isSelectionModeEnabled;

    SelectionAnimationListener(PhotoViewHolder wrapper, boolean isSelected, boolean isSelectionModeEnabled) {
        this.wrapper = wrapper;
        this.isSelected = isSelected;
        this.isSelectionModeEnabled = isSelectionModeEnabled;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.wrapper.checkBoxStub.setVisibility(0);
        this.wrapper.checkBox.setChecked(this.isSelected);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing animatePending makes later updateState calls set visibility directly instead of
        // animating again.
        this.wrapper.adapter.host.selectionState.animatePending = false;
        this.wrapper.checkBox.setChecked(this.isSelected);
        if (!this.isSelectionModeEnabled) {
            this.wrapper.checkBoxStub.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
