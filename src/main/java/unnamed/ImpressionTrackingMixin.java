/*
 * Posts an impression log for the current selection when the activity resumes, and whenever the
 * selection changes while the activity is resumed. It listens to the SelectionHost's observable
 * from attach until destroy. It skips one log after a resume that followed a rotation, as reported
 * by ImpressionOnResumeMixin. The logging itself runs later as a LogImpressionTask on the
 * DelayedHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ImpressionTrackingMixin
    implements ValueListener2,
        ViewLifecycle,
        DestroyListener,
        PauseObserver,
        ResumeListener,
        Observer {

  public final BaseActivity activity;
  private SelectionHost selectionHost;
  private ImpressionOnResumeMixin impressionMixin;
  private DelayedHandler taskRunner;
  private boolean resumed;
  private boolean skipNextLog;

  public ImpressionTrackingMixin(BaseActivity activity, ObserverDispatcher observers) {
    this.activity = activity;
    observers.addObserver(this);
  }

  @Override
  public final void onAttach(Context context, ComponentLocator locator, Bundle savedState) {
    // onAttach must run before any resume or selection change, because logIfVisible uses all three
    // components fetched here.
    selectionHost = locator.get(SelectionHost.class);
    selectionHost.getObservable().addListener(this, false);
    impressionMixin = locator.get(ImpressionOnResumeMixin.class);
    taskRunner = locator.get(DelayedHandler.class);
  }

  @Override
  public final void onResume() {
    resumed = true;
    skipNextLog = impressionMixin.pausedForRotation;
    logIfVisible();
  }

  @Override
  public final void onPause() {
    resumed = false;
  }

  @Override
  public final void onDestroy() {
    selectionHost.getObservable().removeListener(this);
  }

  private void logIfVisible() {
    FragmentInfo selection = selectionHost.getSelection();
    if (selection == null || !resumed) {
      return;
    }
    // The skip is consumed only when a log would otherwise be posted. A null selection at resume
    // therefore leaves the skip pending, and it suppresses the next selection change instead.
    if (skipNextLog) {
      skipNextLog = false;
    } else {
      taskRunner.post(new LogImpressionTask(this, selection));
    }
  }

  @Override
  public final void onValueChanged(Object val) {
    logIfVisible();
  }
}
