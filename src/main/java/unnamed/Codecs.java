/*
 * Holds one shared static array whose single entry is a DefaultCodec wrapping ByteDecoder.decode
 * output.
 */
package unnamed;

final class Codecs {
    public static final ByteDecoder[] entries = new ByteDecoder[] {
        new DefaultCodec(ByteDecoder.decode("")),
    };
}
