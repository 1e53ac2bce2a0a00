// Stand-in for the support library's ViewCompat: view queries through a static implementation object.
package unnamed;

import android.view.View;

/** View helpers that older platform versions lacked; here they call the platform directly. */
public final class ViewCompat {
    public static final Impl impl = new Impl();

    private ViewCompat() {}

    public static void setLayerType(View view, int layerType) {
        view.setLayerType(layerType, null);
    }

    /** The per-version implementation. */
    public static final class Impl {
        public boolean isLaidOut(View view) {
            return view.isLaidOut();
        }

        public boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }

        public int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }

        public String getTransitionName(View view) {
            return view.getTransitionName();
        }
    }
}
