// Stand-in for Play services' certificate-bytes entry type.
package unnamed;

import java.nio.charset.StandardCharsets;

/** Certificate bytes; subclasses may make them lazily. */
abstract class ByteDecoder {
    private final byte[] bytes;

    ByteDecoder(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return bytes;
    }

    /** The string's characters as bytes, one byte each. */
    static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] toBytes(String text) {
        return decode(text);
    }
}
