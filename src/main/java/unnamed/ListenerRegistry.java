package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A change registry allows clients to register listeners for notification
 * when related data changes. Listeners are identified by the type of data
 * they are listening for - a client may only register one listener of a given
 * type on a given instance of this class at a time.
 */
public final class ListenerRegistry {
  /**
   * The map is keyed by data type, so each type holds at most one listener.
   */
  private Map<Class, ChangeListener> listeners = new HashMap<Class, ChangeListener>();

  public ListenerRegistry() {}

  /**
   * Register a new listener. If an existing listener of the same type is
   * already registered, it is replaced with the new one.
   *
   * @param clazz The data type that {@code listener} is listening for.
   * @param listener The new listener.
   */
  public final synchronized void register(Class clazz, ChangeListener listener) {
    // Checks that the listener is an instance of clazz before storing it. put replaces any earlier
    // listener for that type.
    TransitionCompat.checkArgument(clazz.isInstance(listener));
    listeners.put(clazz, listener);
  }

  /**
   * Remove a registered listener.
   *
   * @param clazz Remove the listener currently registered for the provided data
   *        type.
   */
  public final synchronized void unregister(Class clazz) {
    listeners.remove(clazz);
  }

  /**
   * Notify all the registered listeners.
   */
  public final synchronized void notifyListeners() {
    Iterator<ChangeListener> iterator = listeners.values().iterator();
    while (iterator.hasNext()) {
      ChangeListener listener = iterator.next();
      // Each listener gets its own NotifyTask through EqualityUtil.post, instead of being called
      // directly while this lock is held.
      EqualityUtil.post(new NotifyTask(listener));
    }
  }
}
