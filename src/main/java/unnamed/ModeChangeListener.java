/*
 * Receives a new mode; SwipeGestureDetector passes its state after each change.
 */
package unnamed;

public interface ModeChangeListener {
	void onModeChanged(int mode);
}
