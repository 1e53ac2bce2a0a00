/*
 * Receives the observer's own saved sub-bundle, or null when none was given or none exists for its
 * tag.
 */
package unnamed;

import android.os.Bundle;

public interface CreateListener {
    void onCreate(Bundle bundle);
}
