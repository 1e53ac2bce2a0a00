/*
 * Animates an image's scale from startScale to endScale over 105 ms by reposting itself on the
 * handler every 15 ms until the interpolated progress reaches 1.
 */
package unnamed;

import android.os.Handler;

import com.google.android.apps.photos.scanner.views.GlideImageView;

final class ScaleAnimator implements Runnable {
    private long startTime;
    private long endTime;
    private float startScale;
    private float endScale;
    private GlideImageView targetImage;
    private lw interpolator;
    private Handler workerHandler;

    ScaleAnimator(Handler workerHandler, GlideImageView targetImage, float startScale, float endScale) {
        this.workerHandler = workerHandler;
        this.targetImage = targetImage;
        this.startScale = startScale;
        this.endScale = endScale;
        // Timing starts at construction rather than at the first run, so a late first run begins
        // further into the animation.
        this.startTime = System.currentTimeMillis();
        this.endTime = this.startTime + 105;
        this.interpolator = new lw();
    }

    @Override
    public final void run() {
        // Progress is the elapsed time over 105 ms, clamped to 0..1. At 52 ms it is about 0.5, and
        // after interpolation it blends linearly between the two scales.
        float value = Math.max(0f, Math.min(1f, (float)(System.currentTimeMillis() - this.startTime) / (float)(this.endTime - this.startTime)));
        float interpolatedTime = this.interpolator.getInterpolation(value);
        float newScale = (interpolatedTime * this.endScale) + ((1f - interpolatedTime) * this.startScale);
        this.targetImage.setScaleX(newScale);
        this.targetImage.setScaleY(newScale);
        // Reposting stops once the interpolated value reaches 1.
        if (interpolatedTime < 1.0f) {
            this.workerHandler.postDelayed(this, 15);
        }
    }
}
