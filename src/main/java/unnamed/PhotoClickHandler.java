/*
 * Records the GALLERY_LOAD_PAGER_ONEUP_IMAGE metric for one mediaItem through the Primes component
 * found from the photo view's context. Both a() and b() do the same recording, and each returns
 * false.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

public final class PhotoClickHandler implements aln {
    private ScanPhotoView photoView;
    private TimeMark mediaItem;

    public PhotoClickHandler(ScanPhotoView view, TimeMark mediaItem) {
        this.photoView = view;
        this.mediaItem = mediaItem;
    }

    @Override
    public final boolean a() {
        ((Primes) ComponentLocator.get(this.photoView.getContext(), Primes.class)).recordWithMetric(this.mediaItem, MetricEvent.GALLERY_LOAD_PAGER_ONEUP_IMAGE.eventName);
        return false;
    }

    @Override
    public final boolean b() {
        ((Primes) ComponentLocator.get(this.photoView.getContext(), Primes.class)).recordWithMetric(this.mediaItem, MetricEvent.GALLERY_LOAD_PAGER_ONEUP_IMAGE.eventName);
        return false;
    }

    PhotoClickHandler() {}
}
