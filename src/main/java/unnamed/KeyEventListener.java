/*
 * Returns true to consume the key event and stop ComponentDispatcher.dispatchKeyEvent here.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
