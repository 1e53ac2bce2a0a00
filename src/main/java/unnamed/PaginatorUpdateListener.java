/*
 * Animation update listener that invalidates the paginator on every frame, so the paginator is
 * redrawn once per animation step.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.photos.scanner.modeswitch.ScanModePaginator;

public final class PaginatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ScanModePaginator paginator;

    public PaginatorUpdateListener(ScanModePaginator paginator) {
        this.paginator = paginator;
    }

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
        this.paginator.invalidate();
	}
}
