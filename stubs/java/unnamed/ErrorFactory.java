// Stand-in for the lite message runtime: the error of a message that misses required fields.
package unnamed;

/** Thrown by build() for an uninitialized message; create() gives the matching parse error. */
public class ErrorFactory extends RuntimeException {
    public ErrorFactory() {
        super("Message was missing required fields.");
    }

    public MessageParseException create() {
        return new MessageParseException(getMessage());
    }
}
