// Stand-in for the nano message runtime: the error thrown for bytes that are not a valid message.
package unnamed;

/** Unchecked, since the nano messages' mergeFrom declares no exceptions. */
public class ParamsException extends RuntimeException {
    public ParamsException(String message) {
        super(message);
    }
}
