/*
 * Binds the six event handlers under the EventHandler key as a single array. Each handler
 * declares, through getEventClass, which record type it fills. The static registry is created only
 * once, on the first call.
 */
package unnamed;

public final class ProtoEventRegistrar {

  private static ProtoEventRegistry registry;
  public static final String EVENT_HANDLER_NAME = EventHandler.class.getName();

  public static void registerEventHandlers(ComponentLocator locator) {
    if (registry == null) {
      registry = new ProtoEventRegistry();
    }
    locator.put(
        EventHandler.class,
        new EventHandler[] {
          new ProtoEventHandler(),
          new ProtoEventHandler2(),
          new RotationEventHandler(),
          new BooleanEventHandler(),
          new NotificationHolidayEventHandler(),
          new IntEventHandler()
        });
  }
}
