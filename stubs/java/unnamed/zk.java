// Stand-in for the image loader's request builder.
package unnamed;

import java.io.File;

/** Collects a request's options, file and listener; a(target) starts it. */
public final class zk {
    /** Hears the request's end, or null. */
    public aln a;
    final ImageRequestBuilder manager;
    final boolean asBitmap;
    final alk options = new alk();
    File file;

    zk(ImageRequestBuilder manager, boolean asBitmap) {
        this.manager = manager;
        this.asBitmap = asBitmap;
    }

    public zk a(alk options) {
        this.options.apply(options);
        return this;
    }

    public zk a(File file) {
        this.file = file;
        return this;
    }

    /**
     * Loads into target, replacing its earlier request; the load starts once the size is known,
     * from the options or else from the target.
     */
    public void a(ImageCallback target) {
        manager.a(target);
        ImageRequest request = new ImageRequest(this, target);
        target.setRequest(request);
        if (options.width > 0) {
            request.onSizeReady(options.width, options.height);
        } else {
            target.setSizeCallback(request);
        }
    }
}
