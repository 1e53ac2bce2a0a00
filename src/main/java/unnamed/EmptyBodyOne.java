/*
 * A LazyBytes subclass that passes its constructor bytes to the parent and overrides createBytes
 * with ByteDecoder.decode output.
 */
package unnamed;

final class EmptyBodyOne extends LazyBytes {
    EmptyBodyOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }

}
