// Stand-in for the support library's one-shot pre-draw listener.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once, just before the view's tree draws next. */
final class ViewPreDrawHelper {
    private ViewPreDrawHelper() {}

    static void runOnPreDraw(View view, Runnable action) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }
}
