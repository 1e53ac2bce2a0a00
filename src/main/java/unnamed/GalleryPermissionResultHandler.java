package unnamed;

/**
 * Result of the gallery's write-permission request: continues the save or the debug-image setting
 * that asked for it, or shows the host's rationale when the permission is denied.
 */
final class GalleryPermissionResultHandler implements PermissionResultListener {
    private GalleryFragment fragment;

    GalleryPermissionResultHandler(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(PermissionResult permissionResult) {
        GalleryFragment fragment = this.fragment;
        // The request is answered, so a later save may ask again.
        fragment.deleteSelectedItemsTask = false;
        boolean debugImages = fragment.saveDebugImagesRequested;
        fragment.saveDebugImagesRequested = false;
        if (!permissionResult.allGranted()) {
            if (fragment.writePermissionDeniedListener != null) {
                // Null keeps the rationale screen's own text.
                fragment.writePermissionDeniedListener.showPermissionRationale(null);
            }
        } else if (debugImages) {
            fragment.setSaveDebugImages(true);
        } else {
            fragment.exportPhotos();
        }
    }
}
