/*
 * Shows export progress for a photo. Once attached, it listens for results of the task named
 * "ExportPhotoTask" and acts as the progress listener in a shared ListenerHolder only between
 * resume and stop. Each progress value is handed to a DelayedHandler rather than applied directly.
 * onAttach must run before onResume, onStop or onValueChanged, because those read the fields it
 * fills.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class ExportPhotoPresenter implements ValueListener, ViewLifecycle,
    ViewCreatedListener, ResumeListener, StopObserver, Observer {

    public final LifecycleHelper lifecycleHelper;

    private int layoutId = R.id.export_photo_presenter;
    public boolean active = false;
    private DelayedHandler taskQueue;
    private ListenerHolder exportCallbacks;

    public Context context;
    public View rootView;
    public TextView messageView;
    public TaskManager taskManager;

    public ExportPhotoPresenter(FragmentInfo parentInfo, ObserverDispatcher observerDispatcher) {
        observerDispatcher.addObserver(this);
        this.lifecycleHelper = new LifecycleHelper(parentInfo, observerDispatcher);
    }

    @Override
    public void onAttach(Context context, ComponentLocator componentLocator, Bundle state) {
        this.context = context;
        this.taskManager = componentLocator.get(TaskManager.class);
        taskManager.addListener("ExportPhotoTask", new ExportResultListener(this));
        exportCallbacks = componentLocator.get(ListenerHolder.class);
        taskQueue = componentLocator.get(DelayedHandler.class);
    }

    @Override
    public void onViewCreated(View view) {
        this.rootView = view.findViewById(layoutId);
        // The panel is hidden as soon as the view is created.
        rootView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.export_photo_status);
    }

    @Override
    public void onResume() {
        this.exportCallbacks.listener = this;
    }

    @Override
    public void onStop() {
        // Clearing the holder on stop means it no longer refers to this presenter while stopped.
        this.exportCallbacks.listener = null;
    }

    @Override
    public void onValueChanged(double progress) {
        // The value is applied later by the queued setter, not within this callback.
        taskQueue.post(new DeferredValueSetter(this, progress));
    }

}
