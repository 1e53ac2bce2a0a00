package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.vision.Session;

/**
 * Registered with the session registry while the pager is started: once no scan is pending any
 * more, the capture list is reloaded so that the finished scans appear as pages.
 */
public final class PagerListener implements ChangeListener {
    private View footerView;

    public PagerListener(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void notifyChanged() {
        if (!Session.isActive()) {
            this.footerView.getContext().getContentResolver()
                    .notifyChange(ScannerContentUris.ALL_URI, null);
        }
    }
}
