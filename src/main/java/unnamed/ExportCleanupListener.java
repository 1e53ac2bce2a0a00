/*
 * Cancel handler for export progress. It cancels the export task by its tag, dismisses the
 * progress dialog, and notifies content observers of the scanner URI so they can requery.
 */
package unnamed;

final class ExportCleanupListener implements ProgressCancelListener {
    private GalleryFragment fragment;

    ExportCleanupListener(GalleryFragment arg0) {
        this.fragment = arg0;
    }

    @Override
    public final void onCancel() {
        ExportPhotoPresenter exportPhotoPresenter = this.fragment.exportManager;
        exportPhotoPresenter.taskManager.cancel("ExportPhotoTask");
        exportPhotoPresenter.lifecycleHelper.dismiss();
        exportPhotoPresenter.context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
    }
}
