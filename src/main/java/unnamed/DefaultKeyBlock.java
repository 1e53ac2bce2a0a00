package unnamed;

final class DefaultKeyBlock extends LazyBytes {
    DefaultKeyBlock(final byte[] name) {
        super(name);
    }
    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
