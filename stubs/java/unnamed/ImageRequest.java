// Stand-in for the image loader's running request.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One load of a file into a target: decodes it on a background thread, sampled down to about the
 * target size and fitted into it whole when asked, then delivers it on the main thread unless
 * cancelled meanwhile.
 */
public final class ImageRequest implements SizeCallback {
    private final zk builder;
    private final ImageCallback target;
    private volatile boolean cancelled;

    ImageRequest(zk builder, ImageCallback target) {
        this.builder = builder;
        this.target = target;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void onSizeReady(int width, int height) {
        if (cancelled) {
            return;
        }
        alk options = builder.options;
        String key = builder.file + "|" + options.signature
                + "|" + width + "x" + height + (options.fitCenter ? "|fit" : "");
        Bitmap cached = options.skipMemoryCache ? null : ImageRequestBuilder.memoryCache.get(key);
        if (cached != null) {
            deliver(cached);
            return;
        }
        // Reads only a local file and keeps decoded images only in the shared memory cache, unlike
        // Glide, which loads from many kinds of source and also keeps data in a disk cache by
        // default.
        ImageRequestBuilder.decoder.execute(() -> {
            Bitmap bitmap = cancelled ? null : decode(width, height, options.fitCenter);
            if (bitmap != null && !options.skipMemoryCache) {
                ImageRequestBuilder.memoryCache.put(key, bitmap);
            }
            ImageRequestBuilder.mainHandler.post(() -> deliver(bitmap));
        });
    }

    private Bitmap decode(int width, int height, boolean fitCenter) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeFile(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options sampling = new BitmapFactory.Options();
        sampling.inSampleSize = 1;
        while (bounds.outWidth / (sampling.inSampleSize * 2) >= width
                && bounds.outHeight / (sampling.inSampleSize * 2) >= height) {
            sampling.inSampleSize *= 2;
        }
        Bitmap bitmap = decodeFile(sampling);
        if (bitmap == null || !fitCenter) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The file decoded with options, or null when it cannot be read. */
    private Bitmap decodeFile(BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(builder.file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private void deliver(Bitmap bitmap) {
        if (cancelled) {
            return;
        }
        aln listener = builder.a;
        if (bitmap == null) {
            if (listener == null || !listener.a()) {
                target.onLoadFailed();
            }
        } else if (listener == null || !listener.b()) {
            target.setResource(builder.asBitmap ? bitmap : new BitmapDrawable(builder.manager.resources, bitmap));
            target.invalidate();
        }
    }
}
