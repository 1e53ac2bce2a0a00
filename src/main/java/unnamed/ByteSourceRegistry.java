/*
 * Public static array holding a single ByteSourceDelta built from decoded bytes.
 */
package unnamed;

final class ByteSourceRegistry {
    public static final ByteDecoder[] sources = {
        new ByteSourceDelta(ByteDecoder.decode(""))
    };
}
