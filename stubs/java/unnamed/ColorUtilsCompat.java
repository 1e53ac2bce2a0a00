// Stand-in for a small static-helper class (stream and buffer reading, null checks).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stream and buffer reading and a null check with a message. */
public final class ColorUtilsCompat {

    private ColorUtilsCompat() {}

    public static byte[] readBytes(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static Object requireNonNull(Object reference, String message) {
        return TransitionCompat.checkNotNull(reference, message);
    }

    /** The buffer's remaining bytes. */
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
