/*
 * Checks that a GlideImageView with a size and a rotation shows a JPEG file it is asked to load,
 * and that a missing file takes the failure path. Each test builds a request from the view's
 * loader, attaches an Outcome listener and hands the request the view's imageCallback. It then
 * idles until the listener has been called and reads the view's drawable by reflection.
 */
package com.google.android.apps.photos.scanner.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import com.google.android.apps.photos.scanner.Scans;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ComponentLocator;
import unnamed.GlideRequestOptions;
import unnamed.Rotation;
import unnamed.aln;
import unnamed.zk;

/** A grid thumbnail loads its capture's file, as PhotoGridAdapter asks it to. */
@RunWith(RobolectricTestRunner.class)
public class GlideImageViewTest {
    private Context context;
    private GlideImageView view;

    /** Records how the request ended. */
    private static final class Outcome implements aln {
        /**
         * Set by a(); the tests wait until one of the two flags is set.
         */
        boolean failed;
        boolean ready;

        @Override
        public boolean a() {
            failed = true;
            return false;
        }

        @Override
        public boolean b() {
            ready = true;
            return false;
        }
    }

    @Before
    public void laidOutView() {
        context = RuntimeEnvironment.getApplication();
        ComponentLocator binder = ComponentLocator.from(context);
        ((GlideRequestOptions) binder.get(GlideRequestOptions.class)).register(binder);
        view = new GlideImageView(context);
        view.rotation = Rotation.ROTATE_0;
        // Measuring and laying out at exactly 40x30 gives the view a size before any load starts.
        // The test bitmap is 80x60, twice that in each direction.
        view.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(30, MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 30);
    }

    @Test
    public void showsTheJpegFile() throws IOException {
        File file = new File(context.getFilesDir(), "red.jpg");
        Bitmap red = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so the pixel check below uses thresholds rather than comparing with
            // Color.RED.
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Outcome outcome = load(file);
        Scans.idleUntil(() -> outcome.ready || outcome.failed);

        assertFalse(outcome.failed);
        int pixel = drawnPixel();
        // Values near pure red pass: red above 200, with green and blue under 60.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
    }

    @Test
    public void missingFileTakesTheFailurePath() {
        Outcome outcome = load(new File(context.getFilesDir(), "missing.jpg"));
        Scans.idleUntil(() -> outcome.ready || outcome.failed);

        assertTrue(outcome.failed);
        assertFalse(outcome.ready);
        // Alpha 0 means the view holds no drawable, or one whose centre pixel is transparent.
        assertEquals(0, Color.alpha(drawnPixel()));
    }

    private Outcome load(File file) {
        Outcome outcome = new Outcome();
        // The request comes from the view's own loader, and the listener is set before the call
        // that hands the request the view's callback.
        zk request = view.loader.f().a(file);
        request.a = outcome;
        request.a(view.imageCallback);
        return outcome;
    }

    /** The centre pixel of the bitmap the view shows; 0 (transparent) when it shows none. */
    private int drawnPixel() {
        // Reads the view's field named drawable by reflection.
        Drawable shown = ReflectionHelpers.getField(view, "drawable");
        if (shown == null) {
            return 0;
        }
        // Assumes a BitmapDrawable; any other drawable type fails the cast.
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
