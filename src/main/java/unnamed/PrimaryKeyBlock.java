package unnamed;

final class PrimaryKeyBlock extends LazyBytes {
    PrimaryKeyBlock(final byte[] name) {
        super(name);
    }
    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
