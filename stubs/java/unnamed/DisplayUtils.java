// Stand-in for a small static-helper class (map-entry checks, main-thread posting, view tags).
package unnamed;

import android.content.Context;
import android.view.View;

/** Map-entry checks, main-thread posting and view helpers. */
public final class DisplayUtils {

    private DisplayUtils() {}

    /** Fails when the key or the value of a map entry is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void postOnMainThread(Runnable task) {
        EqualityUtil.post(task);
    }

    public static void setElementTag(View view, Object element) {
        EqualityUtil.tagView(view, element);
    }

    /** Tips are not shown while accessibility services run. */
    public static boolean isTipDisplayDisabled(Context context) {
        return EqualityUtil.isAccessibilityEnabled(context);
    }
}
