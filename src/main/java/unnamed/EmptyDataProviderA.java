/*
 * Extends LazyBytes; createBytes returns ByteDecoder's result for a constant string.
 */
package unnamed;

final class EmptyDataProviderA extends LazyBytes {
    EmptyDataProviderA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
