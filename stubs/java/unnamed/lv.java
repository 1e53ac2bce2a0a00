// Stand-in for the support library's linear-out, slow-in motion curve.
package unnamed;

/** Starts at full speed and slows into the end: control points (0, 0) and (0.2, 1). */
public final class lv extends lw {
    public lv() {
        super(0f, 0f, 0.2f, 1f);
    }
}
