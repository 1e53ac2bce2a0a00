/*
 * Lazily builds and caches two shared image request options sized from the screen: a thumbnail at
 * a fifth and a medium one at half of the larger display dimension. Both getters are synchronized,
 * create their object once and then return that same instance. They share the dimension that
 * ensureMaxDimension computes once.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Host for shared instances of {@link alo}
 */
public class GlideRequestOptions {
    private Integer maxDimension;
    private alo mediumRequest;
    private alo thumbnailRequest;
    private Context context;

    public GlideRequestOptions(Context context) {
        this.context = context;
    }

    /**
     * Binds the image request manager for later lookups and returns this for chaining.
     */
    public final GlideRequestOptions register(ComponentLocator locator) {
        locator.bind(ImageRequestBuilder.class, new ImageRequestBuilder(this.context));
        return this;
    }

    public final synchronized alo getThumbnailOptions() {
        if (this.thumbnailRequest == null) {
            ensureMaxDimension();
            // On a 1080x1920 screen maxDimension is 1920, so the thumbnail side is 384 pixels and
            // the medium side 960.
            int size = (int) (((float) this.maxDimension.intValue()) * 0.2f);
            this.thumbnailRequest = (alo) ((alo) ((alo) ((alo) new alo().b()).a(false)).a(size, size)).c();
        }
        return this.thumbnailRequest;
    }

    public final synchronized alo getMediumOptions() {
        if (this.mediumRequest == null) {
			ensureMaxDimension();
            int size = (int) (((float) this.maxDimension.intValue()) * 0.5f);
            this.mediumRequest = (alo) ((alo) ((alo) ((alo) new alo().b()).a(true)).a(size, size)).c();
        }
        return this.mediumRequest;
    }

    private synchronized void ensureMaxDimension() {
        if (this.maxDimension == null) {
            DisplayMetrics displayMetrics = EqualityUtil.getDisplayMetrics(this.context);
            this.maxDimension = Integer.valueOf(Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels));
            // Zero metrics fall back to 640, which gives a 128 pixel thumbnail and a 320 pixel
            // medium size instead of zero.
            if (this.maxDimension.intValue() == 0) {
                this.maxDimension = Integer.valueOf(640);
            }
        }
    }
}
