/*
 * Supplies a fixed Rect as a transition's epicenter. The stored object itself is returned, so
 * changes made to that Rect after construction, such as filled-in bounds, show up in later calls.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    private Rect epicenterRect;

    public EpicenterRectCallback(Rect rect) {
        super();
        epicenterRect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        return epicenterRect;
    }
}
