/*
 * Passes its constructor bytes to LazyBytes and implements createBytes by returning what
 * ByteDecoder.decode produces.
 */
package unnamed;

final class EmptyBodyTwo extends LazyBytes {
    EmptyBodyTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }

}
