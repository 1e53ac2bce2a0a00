// Stand-in for the image loader's request options.
package unnamed;

/**
 * How to load an image: fitted whole into the requested size, a size that overrides the target's,
 * a signature that tells versions of one file apart, and whether to bypass the memory cache.
 */
public class alk {
    boolean fitCenter;
    boolean skipMemoryCache;
    int width = -1;
    int height = -1;
    ama signature;

    /** Scales the whole image to fit the requested size, keeping its aspect ratio. */
    public alk b() {
        fitCenter = true;
        return this;
    }

    public alk a(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    /** Loads at width x height whatever size the target has. */
    public alk a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Marks the options as shared. Requests copy the options they apply, so shared options are
     * never changed by a request.
     */
    public alk c() {
        return this;
    }

    /** Takes over the options that other sets. */
    final void apply(alk other) {
        fitCenter |= other.fitCenter;
        skipMemoryCache |= other.skipMemoryCache;
        if (other.width > 0) {
            width = other.width;
            height = other.height;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
    }
}
