/*
 * Registers a fixed integer value under a string key in the component locator.
 */
package unnamed;

import android.content.Context;

public final class AppIdModule implements ComponentModule {

  @Override
  public final void register(Context context, ComponentLocator locator) {
    locator.put("com.google.android.libraries.social.appid", Integer.valueOf(567));
  }
}
