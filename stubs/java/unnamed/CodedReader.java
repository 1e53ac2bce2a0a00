// Stand-in for the lite message runtime: reads wire-format fields from a byte array.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads tags, varints, fixed-width values and length-delimited values. A limit set by pushLimit
 * ends reading at the end of a nested message.
 */
public class CodedReader {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    public CodedReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** Returns 0 at the current limit, otherwise the next tag, whose field number must not be 0. */
    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Message has a tag with field number 0.");
        }
        return lastTag;
    }

    /** Throws unless the last tag read was value (0 when a message must have ended cleanly). */
    public void checkLastTagWas(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw new InvalidMessageException("Message ended at an unexpected tag.");
        }
    }

    public int readInt() throws IOException {
        return (int) readRawVarint();
    }

    public int readInt32() throws IOException {
        return readInt();
    }

    public int readEnum() throws IOException {
        return readInt();
    }

    public long readLong() throws IOException {
        return readRawVarint();
    }

    public boolean readBool() throws IOException {
        return readRawVarint() != 0;
    }

    public long readFixed64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (readRawByte() & 0xFFL) << (8 * i);
        }
        return value;
    }

    public int readFixed32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (readRawByte() & 0xFF) << (8 * i);
        }
        return value;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() throws IOException {
        int length = readLength();
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    /** Reads a length prefix, which must fit in what is left before the limit. */
    public int readLength() throws IOException {
        int length = readInt();
        if (length < 0) {
            throw new InvalidMessageException("Message has a negative length.");
        }
        if (length > limit - position) {
            throw new InvalidMessageException("Message is truncated.");
        }
        return length;
    }

    /** Limits reading to the next length bytes and returns the old limit for popLimit. */
    public int pushLimit(int length) throws IOException {
        int oldLimit = limit;
        if (length < 0 || length > limit - position) {
            throw new InvalidMessageException("Message is truncated.");
        }
        limit = position + length;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int bytesUntilLimit() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    byte[] buffer() {
        return buffer;
    }

    /** Reads a length-delimited message of defaultInstance's class and returns it immutable. */
    public LiteMessage readMessage(LiteMessage defaultInstance, ExtensionRegistryLite registry) throws IOException {
        int oldLimit = pushLimit(readLength());
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
        message.mergeFrom(this, registry);
        popLimit(oldLimit);
        return message;
    }

    /** The wire type of a field of the given class: 0 varint, 1 fixed64, 5 fixed32, 2 otherwise. */
    static int wireType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return 0;
        }
        if (type == double.class || type == Double.class) {
            return 1;
        }
        return type == float.class || type == Float.class ? 5 : 2;
    }

    /** Reads a value of the given field class, the inverse of CodedWriter.writeValue. */
    Object readValue(Class<?> type, ExtensionRegistryLite registry) throws IOException {
        switch (wireType(type)) {
            case 0:
                if (type == long.class || type == Long.class) {
                    return readLong();
                }
                return type == boolean.class || type == Boolean.class ? (Object) readBool() : (Object) readInt();
            case 1:
                return Double.longBitsToDouble(readFixed64());
            case 5:
                return Float.intBitsToFloat(readFixed32());
            default:
                if (type == String.class) {
                    return readString();
                }
                if (type == byte[].class) {
                    return readBytes();
                }
                if (LiteMessage.class.isAssignableFrom(type)) {
                    return readMessage(LiteMessage.defaultInstance(type), registry);
                }
                ParamsCodec message = (ParamsCodec) LiteMessage.newInstance(type);
                ((ProtoInput) this).readMessage(message);
                return message;
        }
    }

    long readRawVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new InvalidMessageException("Message has a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (position == limit) {
            throw new InvalidMessageException("Message is truncated.");
        }
        return buffer[position++];
    }
}
