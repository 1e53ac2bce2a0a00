/*
 * Save button handler. It works out what to save (everything, or the current selection) and sets
 * the empty-state title. With write permission held, it shows a one-time confirmation dialog or
 * starts the export at once; without it, it requests permission. The dialog targets the fragment
 * with the request code that onActivityResult treats as a confirmed save.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    private GalleryFragment fragment;

    SaveClickListener(GalleryFragment arg0) {
        this.fragment = arg0;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.isFirstGalleryUse = false;
        this.fragment.checkSelfButton.removeAllViews();
        // Starts from save-all. Selection mode below narrows the count and keeps save-all only
        // when every item is selected; for example, 5 of 5 selected still counts as save-all.
        this.fragment.saveCount = this.fragment.totalNumberOfItems;
        this.fragment.saveAllRequested = true;
        if (this.fragment.selectionState.selectionMode) {
            this.fragment.selectedPositions = this.fragment.selectionState.getSelectedItems();
            this.fragment.saveCount = this.fragment.selectedPositions.size();
            boolean z2 = this.fragment.saveCount == this.fragment.totalNumberOfItems;
            this.fragment.saveAllRequested = z2;
            // changedItems is emptied first because finishing the action mode runs
            // onDestroyActionMode, which refills it with the selected positions.
            this.fragment.selectionState.changedItems.clear();
            this.fragment.actionMode.finish();
        }
        GalleryFragment galleryFragment = this.fragment;
        if (PackageUtils.isPhotosAppEnabled(galleryFragment.context)) {
            if (galleryFragment.totalNumberOfItems == 1) {
                galleryFragment.saveTitleText.setText(2131689598);
            } else {
                galleryFragment.saveTitleText.setText(2131689596);
            }
        } else if (galleryFragment.totalNumberOfItems == 1) {
            galleryFragment.saveTitleText.setText(2131689581);
        }
        if (this.fragment.permissions.hasPermissions(this.fragment.getActivity(), GalleryFragment.requiredPermissions)) {
            GalleryFragment target = this.fragment;
            // The dialog is shown while the first-save preference is absent or true. Its wording
            // depends on one versus several captures and on whether the photos app is enabled, and
            // its positive text differs for save-all.
            if (target.store.getBoolean("first_time_save_use", true)) {
                int messageId = PackageUtils.isPhotosAppEnabled(target.context) ? target.saveCount == 1 ? 2131689590 : 2131689589 : target.saveCount == 1 ? 2131689588 : 2131689587;
                String messageText = target.context.getResources().getString(messageId);
                int titleFormatId = target.saveCount == 1 ? 2131689612 : 2131689603;
                String titleFormat = target.context.getResources().getString(titleFormatId);
                int actionId = target.saveAllRequested ? 2131689592 : 2131689591;
                String actionText = target.context.getResources().getString(actionId);
                target.saveDialog.setTargetFragment(target, 2131492876);
                Bundle arguments = new Bundle();
                arguments.putCharSequence("photos_saved_title", titleFormat);
                arguments.putCharSequence("photos_saved_message", messageText);
                arguments.putCharSequence("photos_saved_positive_text", actionText);
                target.saveDialog.setArguments(arguments);
                target.saveDialog.show(target.fragmentManager, "save_to_google_photos_alert");
                return;
            }
            target.exportPhotos();
            return;
        }
        // Without write permission the save waits; requestWritePermission asks only once while a
        // request is outstanding.
        this.fragment.requestWritePermission();
    }
}
