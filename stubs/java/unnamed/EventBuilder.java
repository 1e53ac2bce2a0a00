// Stand-in for the analytics library's visual-element path builder, which can't be had.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.photos.scanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of a logged user event: the element acted on first, then the elements that contain it,
 * up to the screen.
 */
public final class EventBuilder {
    public final List<VisualElement> items = new ArrayList<>();
    /** The same list, under the name the encoder reads. */
    public final List<VisualElement> visualElements = items;

    public EventBuilder add(VisualElement element) {
        items.add(element);
        return this;
    }

    public EventBuilder addElement(VisualElement element) {
        return add(element);
    }

    public EventBuilder add(EventBuilder path) {
        items.addAll(path.items);
        return this;
    }

    /**
     * Adds the elements tagged on the view and on each view that contains it, then the screen's.
     */
    public EventBuilder withView(View view) {
        for (View current = view; current != null; ) {
            Object element = current.getTag(R.id.visual_element);
            if (element instanceof VisualElement) {
                add((VisualElement) element);
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return build(view.getContext());
    }

    /** Ends the path with the screen that the context shows. */
    public EventBuilder build(Context context) {
        return add(fromContext(context));
    }

    /** The path of the screen element bound in the context's binder; empty when there is none. */
    public static EventBuilder fromContext(Context context) {
        EventBuilder path = new EventBuilder();
        ObserverBinding screen = (ObserverBinding) ComponentLocator.getOptional(context, ObserverBinding.class);
        if (screen != null) {
            path.add(screen.element);
        }
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventBuilder && items.equals(((EventBuilder) obj).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
