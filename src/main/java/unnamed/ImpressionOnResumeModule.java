/*
 * Binds an ImpressionOnResumeMixin for the given activity into the locator, keyed by the mixin
 * class, and reports that class as the component it provides.
 */
package unnamed;

import android.app.Activity;

public final class ImpressionOnResumeModule implements ComponentProvider {

  @Override
  public final void bindActivityComponent(Activity component, ObserverDispatcher observers, ComponentLocator locator) {
    locator.put(
        ImpressionOnResumeMixin.class,
        new ImpressionOnResumeMixin(component, observers));
  }

  @Override
  public final Class getActivityComponentClass() {
    // Must match the key used in bindActivityComponent.
    return ImpressionOnResumeMixin.class;
  }
}
