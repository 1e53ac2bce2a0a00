// Stand-in for the logging client's extension of a log event.
package unnamed;

/** A message added to a log event; its bytes fill the event's source extension. */
public interface LogEventExtension {
    byte[] toByteArray();
}
