// Stand-in for the XMP toolkit's exception.
package unnamed;

/** Thrown when an XMP operation fails. */
public class XmpError extends Exception {
    public XmpError(String message) {
        super(message);
    }
}
