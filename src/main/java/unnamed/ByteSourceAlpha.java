/*
 * Passes encoded bytes to LazyBytes and implements createBytes by decoding a constant string.
 */
package unnamed;

final class ByteSourceAlpha extends LazyBytes {

    ByteSourceAlpha(byte[] encoded) {
        super(encoded);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
