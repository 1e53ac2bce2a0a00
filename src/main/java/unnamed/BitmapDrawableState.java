/*
 * Shared constant state for VectorDrawableWrapper: it holds the VectorDrawer that paints the
 * vector, a cache bitmap it renders into, and the tint settings. Copying a state builds a new
 * drawer and new fill and stroke Paint objects, so changes to one copy's paints leave the other
 * copy alone, while the tint list is shared by reference. Both newDrawable overloads wrap this
 * same state and ignore the Resources argument.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class BitmapDrawableState extends Drawable.ConstantState {
    public Bitmap bitmap;
    public int changingConfigs;
    public int targetDensity;
    public boolean autoMirrored;
    public boolean hasTint;
    public ColorStateList overrideTintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList = null;
    public PorterDuff.Mode overrideTintMode = VectorDrawableWrapper.DEFAULT_TINT_MODE;
    public Paint defaultPaint;
    public boolean mutated;
    public VectorDrawer vectorState;

    /**
     * Copy constructor: only changingConfigs, vectorState, the two paints, tintList,
     * overrideTintMode and mutated are carried over, so the bitmap cache starts null. A null state
     * leaves every field at its default, including a null vectorState.
     */
    public BitmapDrawableState(BitmapDrawableState state) {
        if (state != null) {
            this.changingConfigs = state.changingConfigs;
            this.vectorState = new VectorDrawer(state.vectorState);
            if (state.vectorState.fillPaint != null) {
                this.vectorState.fillPaint = new Paint(state.vectorState.fillPaint);
            }
            if (state.vectorState.strokePaint != null) {
                this.vectorState.strokePaint = new Paint(state.vectorState.strokePaint);
            }
            this.tintList = state.tintList;
            this.overrideTintMode = state.overrideTintMode;
            this.mutated = state.mutated;
        }
    }

    public final void redraw(int width, int height) {
        // eraseColor(0) clears every pixel to transparent so the new drawing does not blend over
        // the last one. The bitmap must already be allocated, or this throws NullPointerException.
        this.bitmap.eraseColor(0);
        Canvas canvas = new Canvas(this.bitmap);
        VectorDrawer vectorDrawer = this.vectorState;
        vectorDrawer.draw(canvas, width, height);
    }

    public BitmapDrawableState() {
        this.vectorState = new VectorDrawer();
    }

    @Override
    public final Drawable newDrawable() {
        return new VectorDrawableWrapper(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new VectorDrawableWrapper(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigs;
    }
}
