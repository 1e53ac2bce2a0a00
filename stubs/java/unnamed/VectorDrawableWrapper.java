// Stand-in for the support library's VectorDrawableCompat: draws its vector tree, or the platform VectorDrawable it wraps.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A vector drawable. When b is set it draws that platform drawable; otherwise it renders its
 * state's vector tree into the state's bitmap at the bounds' size and draws the bitmap.
 */
public class VectorDrawableWrapper extends Drawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /** The platform drawable drawn instead of the tree, or null. */
    public VectorDrawable b;
    private final BitmapDrawableState state;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public VectorDrawableWrapper() {
        this(new BitmapDrawableState());
    }

    VectorDrawableWrapper(BitmapDrawableState state) {
        this.state = state;
    }

    /** color with its alpha multiplied by alpha. */
    public static int applyAlpha(int color, float alpha) {
        return (color & 0xFFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (b != null) {
            b.setBounds(bounds);
            b.draw(canvas);
        } else if (!bounds.isEmpty()) {
            if (state.bitmap == null || state.bitmap.getWidth() != bounds.width() || state.bitmap.getHeight() != bounds.height()) {
                state.bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            }
            state.redraw(bounds.width(), bounds.height());
            canvas.drawBitmap(state.bitmap, bounds.left, bounds.top, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
