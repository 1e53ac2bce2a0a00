/*
 * Writes state into a fresh Bundle; implementing it gives the observer a tag that must be unique.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    void saveState(Bundle bundle);
}
