/*
 * Callback contract with a single no-argument method invoked on each change notification.
 */
package unnamed;

public interface ChangeListener {
  void notifyChanged();
}
