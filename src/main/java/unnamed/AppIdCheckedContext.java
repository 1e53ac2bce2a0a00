/*
 * Wraps the application context of the given Context and refuses construction when a component
 * lookup under the appid key returns the APP_ID_NOT_BOUND value.
 */
package unnamed;

import android.content.Context;

/** Holds an application context that must have a bound AppId. */
final class AppIdCheckedContext implements LoggerInterface {
  private static final int APP_ID_NOT_BOUND = 300;
  private Context context;

  AppIdCheckedContext(Context context) {
    this.context = context.getApplicationContext();
    if (ComponentLocator.getInt(this.context, "com.google.android.libraries.social.appid")
        == APP_ID_NOT_BOUND) {
      throw new IllegalStateException("Context must have a bound AppId.");
    }
  }
}
