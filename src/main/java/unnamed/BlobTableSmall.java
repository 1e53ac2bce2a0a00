/*
 * Exposes a shared static array holding one decoder entry built from converted string data.
 */
package unnamed;

final class BlobTableSmall {
    public static final ByteDecoder[] entries = {
        new DecodedBytesB(ByteDecoder.toBytes(""))
    };
}
