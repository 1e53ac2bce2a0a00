/*
 * Lazy byte holder whose contents are rebuilt by converting a fixed string.
 */
package unnamed;

final class DecodedBytesA extends LazyBytes {
    DecodedBytesA(byte[] sourceBytes) {
        super(sourceBytes);
    }

    @Override
    protected final byte[] createBytes() {
        return toBytes("");
    }
}
