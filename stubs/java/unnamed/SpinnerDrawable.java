// Stand-in for the support library's material progress spinner drawable.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An indeterminate progress ring: an arc that turns as the level advances (a ProgressBar drives
 * the level from 0 to 10000 in a loop) and takes the next color each turn.
 */
public final class SpinnerDrawable extends Drawable {
    private final int radius;
    private final int inset;
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int turns;
    private int lastLevel;

    /**
     * @param radius outer radius in pixels
     * @param strokeWidth width of the ring
     * @param inset space between the bounds and the ring
     * @param colors the colors of successive turns
     */
    public SpinnerDrawable(int radius, int strokeWidth, int inset, int[] colors) {
        this.radius = radius;
        this.inset = inset;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        float progress = getLevel() / 10000f;
        // The arc grows to 270 degrees in the first half of a turn and shrinks in the second.
        float sweep = 10f + 260f * (progress < 0.5f ? progress * 2f : (1f - progress) * 2f);
        float start = 360f * progress * 2f - 90f;
        float half = paint.getStrokeWidth() / 2f + inset;
        arcBounds.set(getBounds());
        arcBounds.inset(half, half);
        paint.setColor(colors[turns % colors.length]);
        canvas.drawArc(arcBounds, start, sweep, false, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (level < lastLevel) {
            turns++;
        }
        lastLevel = level;
        invalidateSelf();
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return radius * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return radius * 2;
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
