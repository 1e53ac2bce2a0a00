// Stand-in for the lite message runtime: the error thrown for bytes that are not a valid message.
package unnamed;

public class InvalidMessageException extends java.io.IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
