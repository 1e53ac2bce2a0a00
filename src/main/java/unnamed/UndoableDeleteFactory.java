package unnamed;

import android.app.Activity;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;

public final class UndoableDeleteFactory implements ComponentProvider {
    UndoableDeleteFactory() {
    }

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerDispatcher, ComponentLocator componentRegistry) {
        // The activity must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        componentRegistry.put(UndoableDelete.class, new UndoableDelete((BaseActivity) activity, observerDispatcher));
    }

    @Override
    public final Class getActivityComponentClass() {
        return UndoableDelete.class;
    }
}
