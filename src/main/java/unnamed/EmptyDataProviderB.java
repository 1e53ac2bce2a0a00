/*
 * Subclasses LazyBytes, forwarding constructor bytes and supplying createBytes through
 * ByteDecoder.decode.
 */
package unnamed;

final class EmptyDataProviderB extends LazyBytes {
    EmptyDataProviderB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
