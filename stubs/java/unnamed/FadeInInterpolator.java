// Stand-in for the support library's linear-out, slow-in motion curve, as the fade-in names it.
package unnamed;

/** Starts at full speed and slows into the end: control points (0, 0) and (0.2, 1). */
public final class FadeInInterpolator extends lw {
    public FadeInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
