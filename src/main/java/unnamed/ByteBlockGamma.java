/*
 * Extends LazyBytes, passing the constructor's buffer up and producing its bytes through
 * ByteDecoder.decode.
 */
package unnamed;

final class ByteBlockGamma extends LazyBytes {
    ByteBlockGamma(byte[] buffer) {
        super(buffer);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
