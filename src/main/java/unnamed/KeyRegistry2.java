package unnamed;

/**
 * Holds the key entries.
 */
final class KeyRegistry2 {
    public static final ByteDecoder[] keys = new ByteDecoder[] {
        new KeyEntry(ByteDecoder.decode("")),
    };
}
