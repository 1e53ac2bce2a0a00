/*
 * Contract for a device check that needs a Context to answer.
 */
package unnamed;

import android.content.Context;

public interface GlFeatureChecker {
   boolean isSupported(Context context);
}
