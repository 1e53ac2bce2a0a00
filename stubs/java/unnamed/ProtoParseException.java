// Stand-in for the message runtime: a write error of the nano messages, named in writeTo's throws clause.
package unnamed;

/** Unchecked: messages are written into buffers sized by their own size code. */
public class ProtoParseException extends RuntimeException {
}
