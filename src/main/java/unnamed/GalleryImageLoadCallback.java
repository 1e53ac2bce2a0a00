/*
 * Records the GALLERY_LOAD_IMAGE metric for one image key through Primes, which is looked up from
 * the view's context, whichever of the two callbacks runs.
 */
package unnamed;

import com.google.android.apps.photos.scanner.views.GlideImageView;

public final class GalleryImageLoadCallback implements aln {

    private GlideImageView view;
    private TimeMark imageKey;

    GalleryImageLoadCallback() {
    }

    public GalleryImageLoadCallback(GlideImageView view, TimeMark imageKey) {
        this.view = view;
        this.imageKey = imageKey;
    }

    @Override
    public final boolean a() {
        // a and b do identical work, so the metric is recorded once for each call to either of
        // them; both return false.
        Primes primes = (Primes) ComponentLocator.get(view.getContext(), Primes.class);
        primes.recordWithMetric(imageKey, MetricEvent.GALLERY_LOAD_IMAGE.eventName);
        return false;
    }

    @Override
    public final boolean b() {
        Primes primes = (Primes) ComponentLocator.get(view.getContext(), Primes.class);
        primes.recordWithMetric(imageKey, MetricEvent.GALLERY_LOAD_IMAGE.eventName);
        return false;
    }
}
