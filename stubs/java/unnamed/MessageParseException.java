// Stand-in for the lite message runtime: the parse error, as the element wrappers name it.
package unnamed;

public class MessageParseException extends InvalidMessageException {
    public MessageParseException(String message) {
        super(message);
    }
}
