// Stand-in for the analytics library's screen-impression mixin, which can't be had.
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Logs an impression of the fragment's screen each time the fragment resumes.
 */
public final class ObserverHolder implements Observer, ViewLifecycle, ResumeListener {
    private Context context;

    public ObserverHolder(ObserverDispatcher lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState) {
        this.context = context;
    }

    @Override
    public void onResume() {
        EventBuilder screen = EventBuilder.fromContext(context);
        if (!screen.items.isEmpty()) {
            new UserEvent(-1, screen).send(context);
        }
    }
}
