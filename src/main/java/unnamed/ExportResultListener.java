/*
 * Handles the end of a photo export for a presenter. Progress is hidden, and a non-null result
 * refreshes observers of the scanner content and dispatches an event with the exported count. On
 * success, an active presenter also broadcasts a new session carrying the export folder, and a
 * result extra decides whether the saved message view shows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExportResultListener implements ExportCallback {
    /**
     * Holds the progress helper, context, active flag and views that this callback drives.
     */
    private ExportPhotoPresenter exportController;

    ExportResultListener() {
    }

    public ExportResultListener(ExportPhotoPresenter exportPhotoPresenter) {
        this.exportController = exportPhotoPresenter;
    }

    @Override
    public final void onResult(ExportResult exportResult) {
        ExportPhotoPresenter exportPhotoPresenter = this.exportController;
        // Runs for every outcome, including a null result.
        exportPhotoPresenter.lifecycleHelper.hideProgress();
        if (exportResult != null) {
            exportPhotoPresenter.context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
            IntEvent intEvent = new IntEvent(exportResult.getExtras().getInt("photos_exported_extra"));
            UserEventDispatcher userEventDispatcher = (UserEventDispatcher) ComponentLocator.get(exportPhotoPresenter.context, UserEventDispatcher.class);
            Context context = exportPhotoPresenter.context;
            userEventDispatcher.dispatch(context, intEvent);
            // On error nothing below runs, so the saved view keeps whatever visibility it had.
            if (!exportResult.isError()) {
                if (exportPhotoPresenter.active) {
                    Uri uri = (Uri) exportResult.getExtras().getParcelable("export_folder_extra");
                    Context context2 = exportPhotoPresenter.context;
                    ExportOptions exportOptions = new ExportOptions();
                    exportOptions.exportFolder = uri;
                    Uri uri2 = exportOptions.exportFolder;
                    // False when the folder extra is absent or equals Uri.EMPTY, and checkArgument
                    // is then given false.
                    boolean z = uri2 != null && !Uri.EMPTY.equals(uri2);
                    TransitionCompat.checkArgument(z, "Export folder must be non-empty");
                    Intent intent = new Intent("com.google.android.apps.photos.assistant.scanner.sessionreceiver.NEW_SESSION_ACTION");
                    intent.putExtra("export_folder_extra", exportOptions.exportFolder);
                    intent.putExtra("timestamp_ms_extra", System.currentTimeMillis());
                    context2.sendBroadcast(intent);
                }
                if (exportResult.getExtras().getBoolean("show_all_saved_toast_extra")) {
                    // Reads the message text aloud for accessibility before showing it; 0 is
                    // View.VISIBLE, and the return skips the hide below.
                    exportPhotoPresenter.rootView.announceForAccessibility(exportPhotoPresenter.messageView.getText());
                    exportPhotoPresenter.rootView.setVisibility(0);
                    return;
                }
                // 8 is View.GONE.
                exportPhotoPresenter.rootView.setVisibility(8);
            }
        }
    }
}
