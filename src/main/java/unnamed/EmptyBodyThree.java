/*
 * Extends LazyBytes and hands the given bytes to its constructor; createBytes returns the result
 * of ByteDecoder.decode.
 */
package unnamed;

final class EmptyBodyThree extends LazyBytes {
    EmptyBodyThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }

}
