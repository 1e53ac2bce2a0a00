package unnamed;

final class FallbackKeyBlock extends LazyBytes {
    FallbackKeyBlock(final byte[] name) {
        super(name);
    }
    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
