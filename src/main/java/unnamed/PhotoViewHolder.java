/*
 * Holds one gallery cell, made of a thumbnail image and an inflated selection checkbox, and turns
 * taps into selection changes or into opening the pager. onClick and onLongClick update the host's
 * SelectionState. updateState then mirrors that state in the checkbox's visibility and check mark
 * and in the thumbnail's scale. A long click outside selection mode selects the item and starts
 * the host's action mode. In selection mode, taps toggle items, and emptying the selection
 * finishes the action mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;

import com.google.android.apps.photos.scanner.pager.PagerActivity;
import com.google.android.apps.photos.scanner.views.GlideImageView;

public final class PhotoViewHolder extends wy implements View.OnClickListener, View.OnLongClickListener {
    public final CheckBox checkBox;
    public final ViewStub checkBoxStub;
    public final PhotoGridAdapter adapter;
    public final GlideImageView image;

    public PhotoViewHolder(PhotoGridAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        image = (GlideImageView) rootView.findViewById(2131493110);
        checkBoxStub = (ViewStub) rootView.findViewById(2131493111);
        // The stub is inflated at once, so checkBox is set from construction on; visibility is
        // later changed through the stub.
        checkBox = (CheckBox) checkBoxStub.inflate();
        checkBox.setOnClickListener(new CheckBoxClickListener(this));
        EqualityUtil.tagView(image, new VisualElement(MessageKeys.contactAssistant));
        image.setOnClickListener(new ClickBinding(this));
        image.setLongClickable(true);
        image.setOnLongClickListener(new LongClickBinding(this));
    }

    /**
     * Syncs the checkbox and the thumbnail scale with selectionState; the scale needs a measured
     * view.
     */
    public final void updateState() {
        int index = d();
        boolean isSelected = adapter.host.selectionState.isSelected(index);
        boolean isSelectionModeEnabled = adapter.host.selectionState.selectionMode;
        // A pending mode change animates the checkbox in: it scales over 270 ms and fades in after
        // 75 ms, for 30 ms if selected or 150 ms if not. The listener sets the final state when
        // the animation ends.
        if (adapter.host.selectionState.animatePending) {
            long duration = isSelected ? 30 : 150;
            AnimationSet animations = new AnimationSet(false);
            Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
            scaleAnimation.setDuration(270);
            scaleAnimation.setInterpolator(new lv());
            scaleAnimation.setAnimationListener(new SelectionAnimationListener(this, isSelected, isSelectionModeEnabled));
            Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(duration);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setStartOffset(75);
            animations.addAnimation(scaleAnimation);
            animations.addAnimation(alphaAnimation);

            checkBox.startAnimation(animations);
        } else if (isSelectionModeEnabled) {
            checkBoxStub.setVisibility(0);
            checkBox.setChecked(adapter.host.selectionState.isSelected(index));
        } else {
            checkBoxStub.setVisibility(4);
        }

        float newScale;
        // An unmeasured image gets -1, which skips any scale change for a selected item.
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            newScale = -1;
        } else {
            // The scale trims twice the stroke over the larger side: a 300x200 image with an 8
            // pixel stroke gives 1 - 16/300, about 0.947.
            float selectedThumbnailStrokePx = 2 * adapter.host.i().getDimensionPixelSize(2131427511);
            newScale = 1.0f - Math.min(selectedThumbnailStrokePx / image.getWidth(), selectedThumbnailStrokePx / image.getHeight());
        }
        float startScale = isSelected ? 1.0f : newScale;
        float scaleToAnimateTo = isSelected ? newScale : 1.0f;
        // Only items flagged in changedItems animate. The flag is cleared first, so a later update
        // sets the scale directly instead of replaying the animation.
        if (adapter.host.selectionState.changedItems.get(index) && newScale != -1.0f) {
            adapter.host.selectionState.changedItems.put(index, false);
            adapter.host.handler.post(new ScaleAnimator(adapter.host.handler, image, startScale, scaleToAnimateTo));
        } else if (isSelected) {
            if (newScale != -1.0f) {
                image.setScaleX(newScale);
                image.setScaleY(newScale);
            }
        } else {
            image.setScaleX(1.0f);
            image.setScaleY(1.0f);
        }
        if (adapter.host.actionMode != null) {
            adapter.host.actionMode.invalidate();
        }
    }

    @Override
    public final void onClick(View view) {
        int index = d();
        // A d() of -1 is ignored; any other value is used as the index into adapter.items.
        if (index == -1) {
            return;
        }
        long timestampMs = ((Capture) adapter.items.get(index)).timestampMs;

        if (view.getTag(2131492875) != null) {
            SelectionState selectionManager = adapter.host.selectionState;
            boolean handledLocal = true;

            // In selection mode a tap toggles this item's selection.
            if (selectionManager.selectionMode) {
                selectionManager.setSelected(index, !selectionManager.isSelected(index));
            } else {
                handledLocal = false;
            }

            // Outside selection mode the tap announces the item, starts the pager timer, opens the
            // pager on the tagged capture id and stores never_visited_one_up as false.
            if (!handledLocal) {
                view.announceForAccessibility(EqualityUtil.formatItemDescription(adapter.host.a(2131689583),
                        timestampMs, index, adapter.items.size(), adapter.host.locale));
                int captureId = ((Integer) view.getTag(2131492875)).intValue();
                Primes primes = (Primes) ComponentLocator.get(view.getContext(), Primes.class);
                primes.startTimer(MetricEvent.GALLERY_START_PAGER.eventName);
                view.getContext().startActivity(PagerActivity.createIntent(view.getContext(), captureId));
                adapter.host.store.edit().putBoolean("never_visited_one_up", false).commit();
            } else {
                if (adapter.host.selectionState.isSelected(index)) {
                    view.announceForAccessibility(EqualityUtil.formatItemDescription(adapter.host.a(2131689622),
                            timestampMs, index, adapter.items.size(), adapter.host.locale));
                } else {
                    view.announceForAccessibility(EqualityUtil.formatItemDescription(adapter.host.a(2131689627),
                            timestampMs, index, adapter.items.size(), adapter.host.locale));
                }

                // Deselecting the last item ends the action mode; updateState then refreshes this
                // cell at once instead of waiting for a rebind.
                if (adapter.host.selectionState.getSelectedItems().isEmpty()) {
                    adapter.host.actionMode.finish();
                }
                updateState();
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        SelectionState selectionManager = adapter.host.selectionState;
        boolean handledLocal = true;
        // Outside selection mode, a long click selects this item, starts the action mode and
        // returns true; in selection mode it returns false.
        if (selectionManager.selectionMode) {
            handledLocal = false;
        } else {
            adapter.host.selectionState.setSelected(d(), true);
            adapter.host.h().startActionMode(adapter.host.actionModeCallback);
        }
        return handledLocal;
    }
}
