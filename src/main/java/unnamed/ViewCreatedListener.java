/*
 * Receives the created view, also when added later, until dispatchDestroyView.
 */
package unnamed;

import android.view.View;

public interface ViewCreatedListener {
    void onViewCreated(View view);
}
