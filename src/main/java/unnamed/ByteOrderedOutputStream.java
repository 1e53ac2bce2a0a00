/*
 * Writes 16- and 32-bit integers to the wrapped stream in a chosen byte order. Each value is
 * encoded into one reused four-byte buffer, and that buffer's bytes are forwarded.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class ByteOrderedOutputStream extends FilterOutputStream {
    /**
     * Starts big-endian, like any new ByteBuffer; setByteOrder changes the order for every later
     * write.
     */
    private ByteBuffer buffer = ByteBuffer.allocate(4);

    public ByteOrderedOutputStream(OutputStream out) {
        super(out);
    }

    public final ByteOrderedOutputStream setByteOrder(ByteOrder byteOrder) {
        this.buffer.order(byteOrder);
        return this;
    }

    public final ByteOrderedOutputStream writeShort(short value) throws IOException {
        ((Buffer) this.buffer).rewind();
        this.buffer.putShort(value);
        // Only the two bytes putShort just wrote are sent; bytes 2 and 3 may still hold an earlier
        // int.
        this.out.write(this.buffer.array(), 0, 2);
        return this;
    }

    public final ByteOrderedOutputStream writeInt(int value) throws IOException {
        ((Buffer) this.buffer).rewind();
        this.buffer.putInt(value);
        // Example: writeInt(0x01020304) sends 01 02 03 04 big-endian, or 04 03 02 01 after
        // setByteOrder(LITTLE_ENDIAN).
        this.out.write(this.buffer.array());
        return this;
    }
}
