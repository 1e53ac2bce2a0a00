// Stand-in for the lite message runtime: writes wire-format fields into a byte array.
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes tags, varints, fixed-width values and length-delimited values, and computes their sizes.
 * The buffer is sized by the message's own size code beforehand.
 */
public class CodedWriter {
    /**
     * This stub never checks the space left, so writing past the array's end throws
     * ArrayIndexOutOfBoundsException or IndexOutOfBoundsException. Protobuf's CodedOutputStream
     * over an array throws its OutOfSpaceException instead.
     */
    private final byte[] buffer;
    private int position;

    public CodedWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    /**
     * Unlike protobuf's CodedOutputStream, whose write methods declare IOException, the writes in
     * this stub declare no checked exception.
     */
    public void writeInt(int field, int value) {
        writeTag(field, 0);
        writeRawVarint(value);
    }

    public void writeInt32(int field, int value) {
        writeInt(field, value);
    }

    public void writeLong(int field, long value) {
        writeTag(field, 0);
        writeRawVarint(value);
    }

    public void writeBool(int field, boolean value) {
        writeTag(field, 0);
        writeRawVarint(value ? 1 : 0);
    }

    public void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) {
        writeTag(field, 2);
        writeRawVarint(value.length);
        writeRawBytes(value);
    }

    public void writeMessage(int field, LiteMessage message) {
        writeTag(field, 2);
        writeRawVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    /** Writes a value of any field type that the messages declare, by its class. */
    void writeValue(int field, Object value) {
        if (value instanceof Integer) {
            writeInt(field, (Integer) value);
        } else if (value instanceof Long) {
            writeLong(field, (Long) value);
        } else if (value instanceof Boolean) {
            writeBool(field, (Boolean) value);
        } else if (value instanceof Float) {
            writeTag(field, 5);
            writeRawLittleEndian(Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            writeTag(field, 1);
            writeRawLittleEndian(Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            writeString(field, (String) value);
        } else if (value instanceof byte[]) {
            writeBytes(field, (byte[]) value);
        } else if (value instanceof LiteMessage) {
            writeMessage(field, (LiteMessage) value);
        } else {
            ParamsCodec message = (ParamsCodec) value;
            writeTag(field, 2);
            writeRawVarint(message.getSerializedSize());
            message.writeTo((ProtoOutput) this);
        }
    }

    /** The size that writeValue writes. */
    static int valueSize(int field, Object value) {
        int size;
        if (value instanceof Integer) {
            size = computeVarintSize((Integer) value);
        } else if (value instanceof Long) {
            size = computeVarintSize((Long) value);
        } else if (value instanceof Boolean) {
            size = 1;
        } else if (value instanceof Float) {
            size = 4;
        } else if (value instanceof Double) {
            size = 8;
        } else if (value instanceof String) {
            size = stringSizeNoTag((String) value);
        } else if (value instanceof byte[]) {
            size = computeVarintSize(((byte[]) value).length) + ((byte[]) value).length;
        } else if (value instanceof LiteMessage) {
            int length = ((LiteMessage) value).getSerializedSize();
            size = computeVarintSize(length) + length;
        } else {
            int length = ((ParamsCodec) value).getSerializedSize();
            size = computeVarintSize(length) + length;
        }
        return tagSize(field) + size;
    }

    void writeTag(int field, int wireType) {
        writeRawVarint(field << 3 | wireType);
    }

    /** Writes value as a varint; a negative int is sign-extended to ten bytes. */
    void writeRawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    void writeRawLittleEndian(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            buffer[position++] = (byte) (value >>> (8 * i));
        }
    }

    void writeRawBytes(byte[] bytes) {
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public static int computeVarintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    static int tagSize(int field) {
        return computeVarintSize(field << 3);
    }

    public static int intSize(int field, int value) {
        return tagSize(field) + computeVarintSize(value);
    }

    public static int computeInt32Size(int field, int value) {
        return intSize(field, value);
    }

    public static int computeEnumSize(int field, int value) {
        return intSize(field, value);
    }

    public static int longSizeNoTag(long value) {
        return computeVarintSize(value);
    }

    public static int stringSize(int field, String value) {
        return tagSize(field) + stringSizeNoTag(value);
    }

    public static int stringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeVarintSize(length) + length;
    }

    public static int computeMessageSize(int field, LiteMessage message) {
        return valueSize(field, message);
    }
}
