/*
 * Runs later on the DelayedHandler to log one impression for a selected fragment. It gathers event
 * items from the fragment's component locator and from the activity context. It sends a UserEvent
 * only if at least one item was collected. The send uses a context chosen by walking up the
 * fragment's parents.
 */
package unnamed;

import android.content.ContextWrapper;

final class LogImpressionTask implements Runnable {

  private ImpressionTrackingMixin owner;
  private FragmentInfo fragment;

  LogImpressionTask(ImpressionTrackingMixin owner, FragmentInfo fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    ImpressionTrackingMixin container = owner;
    FragmentInfo selection = fragment;
    EventBuilder builder = new EventBuilder();
    BaseActivity activity = container.activity;
    builder.add(ComponentLocator.forFragment(activity, selection));
    builder.add(EventBuilder.fromContext(activity));
    if (!builder.items.isEmpty()) {
      UserEvent event = new UserEvent(-1, builder);
      FragmentInfo fragment = selection;
      BaseActivity activity2 = container.activity;
      ContextWrapper eventContext;
      // Use the context of the nearest BaseFragment ancestor, or the activity if there is none.
      while (true) {
        if (fragment == null) {
          eventContext = activity2;
          break;
        }
        if (fragment instanceof BaseFragment) {
          eventContext = ((BaseFragment) fragment).context;
          break;
        } else {
          fragment = fragment.parent;
        }
      }
      event.send(eventContext);
    }
  }
}
