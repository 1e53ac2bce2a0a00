/*
 * Forwards a permission result to the fragment given to the public constructor, calling its
 * shareImage only when result.allGranted() is true.
 */
package unnamed;

public final class ActivityEndListener implements PermissionResultListener {

    private ScanPagerFragment activity;


    ActivityEndListener() {
    }

    public ActivityEndListener(ScanPagerFragment fragment) {
        activity = fragment;
    }

    @Override
    public final void onResult(PermissionResult result) {
        if (result.allGranted()) {
            activity.shareImage();
        }
    }

}
