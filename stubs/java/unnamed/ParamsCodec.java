// Stand-in for the nano message runtime: the base class of every nano message.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The hand-written messages override computeSerializedSize (or computeSize), writeTo and
 * mergeFrom. The others list their fields in a static String[] FIELDS, where entry i is field
 * number i + 1 and a field is present while it is not null; this class reads and writes those.
 */
public abstract class ParamsCodec {
    protected int cachedSize = -1;

    public int getSerializedSize() {
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    protected int computeSerializedSize() {
        return computeSize();
    }

    protected int computeSize() {
        LiteMessage.Schema schema = LiteMessage.schema(getClass());
        int size = 0;
        for (int i = 0; i < schema.fields.length; i++) {
            for (Object value : schema.values(this, i, 0)) {
                size += CodedWriter.valueSize(i + 1, value);
            }
        }
        return size;
    }

    public void writeTo(ProtoOutput output) throws ProtoParseException {
        LiteMessage.Schema schema = LiteMessage.schema(getClass());
        for (int i = 0; i < schema.fields.length; i++) {
            for (Object value : schema.values(this, i, 0)) {
                output.writeValue(i + 1, value);
            }
        }
    }

    /** Reads fields until the end of input, or until an end-group tag. */
    public ParamsCodec mergeFrom(ProtoInput input) {
        LiteMessage.Schema schema = LiteMessage.schema(getClass());
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                int index = (tag >>> 3) - 1;
                Field field = index < schema.fields.length ? schema.fields[index] : null;
                Class<?> type = field == null ? null : LiteMessage.elementType(field);
                if (type == null || (tag & 7) != CodedReader.wireType(type)) {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (field.getType().isArray() && type != field.getType()) {
                    Object values = field.get(this);
                    int count = values == null ? 0 : Array.getLength(values);
                    Object grown = Array.newInstance(type, count + 1);
                    if (values != null) {
                        System.arraycopy(values, 0, grown, 0, count);
                    }
                    Array.set(grown, count, input.readValue(type, null));
                    field.set(this, grown);
                } else if (field.get(this) instanceof ParamsCodec) {
                    // A message field read again is merged into the one already read.
                    input.readMessage((ParamsCodec) field.get(this));
                } else {
                    field.set(this, input.readValue(type, null));
                }
            }
        } catch (IOException e) {
            throw new ParamsException(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    protected boolean parseUnknownField(ProtoInput input, int tag) {
        return input.skipField(tag);
    }

    public static byte[] toByteArray(ParamsCodec message) {
        byte[] bytes = new byte[message.getSerializedSize()];
        writeTo(message, bytes, bytes.length);
        return bytes;
    }

    public static byte[] encode(ParamsCodec message) {
        return toByteArray(message);
    }

    public static byte[] serialize(ParamsCodec message) {
        return toByteArray(message);
    }

    /** Writes message into data, which must hold its serialized size (length) from index 0. */
    public static void writeTo(ParamsCodec message, byte[] data, int length) {
        message.writeTo(new ProtoOutput(data));
    }

    /** Reads data into message and returns it; bytes that are not a valid message throw. */
    public static <T extends ParamsCodec> T mergeFrom(T message, byte[] data) {
        ProtoInput input = new ProtoInput(data);
        message.mergeFrom(input);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidMessageException e) {
            throw new ParamsException(e.getMessage());
        }
        return message;
    }

    public static <T extends ParamsCodec> T parse(T message, byte[] data) {
        return mergeFrom(message, data);
    }

    public static <T extends ParamsCodec> T mergeFromBytes(T message, byte[] data) {
        return mergeFrom(message, data);
    }

    /** Equal when both are null, or both of one class with the same serialized bytes. */
    public static boolean isEqual(ParamsCodec first, ParamsCodec second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.getClass() == second.getClass() && Arrays.equals(toByteArray(first), toByteArray(second));
    }
}
