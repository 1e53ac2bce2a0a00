// Stand-in for the support library's accessibility-manager compat helper.
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Accessibility queries. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {}

    /** Whether a screen reader explores the screen by touch. */
    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }
}
