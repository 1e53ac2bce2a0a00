/*
 * Hands its encoded bytes to LazyBytes; createBytes returns ByteDecoder.decode of a constant.
 */
package unnamed;

final class ByteSourceBeta extends LazyBytes {

    ByteSourceBeta(byte[] encoded) {
        super(encoded);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
