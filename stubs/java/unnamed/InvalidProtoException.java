// Stand-in for the lite message runtime: the parse error, as the condition messages name it.
package unnamed;

public class InvalidProtoException extends InvalidMessageException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
