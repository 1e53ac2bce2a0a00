// Stand-in for the support library's material motion curves: a cubic Bezier easing from (0, 0) to (1, 1).
package unnamed;

import android.view.animation.Interpolator;

/**
 * Easing curve given by the two inner control points of a cubic Bezier; by default fast out, slow
 * in (0.4, 0) and (0.2, 1). Returns exactly 0 at the start and 1 at the end.
 */
public class lw implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public lw() {
        this(0.4f, 0f, 0.2f, 1f);
    }

    protected lw(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        // The curve's x grows with t, so bisection finds the t whose x is input.
        float low = 0f;
        float high = 1f;
        float t = input;
        for (int i = 0; i < 24; i++) {
            t = (low + high) / 2f;
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, y1, y2);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
