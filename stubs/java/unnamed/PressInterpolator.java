// Stand-in for the support library's fast-out, slow-in motion curve, as the button press animators name it.
package unnamed;

/** Fast out, slow in: control points (0.4, 0) and (0.2, 1). */
public final class PressInterpolator extends lw {
}
