/*
 * Declares a release hook, with the MissingSuperCall lint check suppressed on it.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface Releasable {
    @SuppressLint("MissingSuperCall")
    void release();
}
