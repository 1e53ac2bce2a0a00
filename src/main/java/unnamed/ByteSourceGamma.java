/*
 * Forwards encoded bytes to LazyBytes and answers createBytes with a constant string's decoding.
 */
package unnamed;

final class ByteSourceGamma extends LazyBytes {

    ByteSourceGamma(byte[] encoded) {
        super(encoded);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
