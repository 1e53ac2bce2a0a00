/*
 * Exposes a shared static array of two decoder entries built from converted string data.
 */
package unnamed;

final class BlobTable {

    public static final ByteDecoder[] entries = {
        new FirstTableBlob(ByteDecoder.toBytes("")),
        new SecondTableBlob(ByteDecoder.toBytes(""))
    };

}
