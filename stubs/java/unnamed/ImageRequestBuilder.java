// Stand-in for the image loader's request manager: starts requests that decode image files off the main thread.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes requests and clears targets. Decoded images are kept in a memory cache under their file,
 * signature, size and crop, shared by all managers.
 */
public final class ImageRequestBuilder {
    static final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };
    static final ExecutorService decoder = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-decoder");
        thread.setDaemon(true);
        return thread;
    });
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    final Resources resources;

    public ImageRequestBuilder(Context context) {
        this.resources = context.getResources();
    }

    /** Cancels the target's request, if any, so its image is never delivered. */
    public void a(ImageCallback target) {
        ImageRequest request = target.getRequest();
        if (request != null) {
            request.cancel();
            target.setRequest(null);
        }
    }

    /** A request that delivers a Drawable. */
    public zk f() {
        return new zk(this, false);
    }

    /** A request that delivers a Bitmap. */
    public zk newRequest() {
        return new zk(this, true);
    }
}
