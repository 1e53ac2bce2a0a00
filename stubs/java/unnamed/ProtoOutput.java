// Stand-in for the nano message runtime: writes wire-format fields for the nano messages.
package unnamed;

public final class ProtoOutput extends CodedWriter {
    public ProtoOutput(byte[] buffer) {
        super(buffer);
    }

    public void writeIntField(int field, int value) {
        writeInt(field, value);
    }

    public void writeInt64(int field, long value) {
        writeLong(field, value);
    }

    public void writeBoolField(int field, boolean value) {
        writeBool(field, value);
    }

    public void writeDoubleField(int field, double value) {
        writeValue(field, value);
    }

    public void writeMessageField(int field, ParamsCodec message) {
        writeValue(field, message);
    }

    public void writeMessage(int field, ParamsCodec message) {
        writeValue(field, message);
    }

    public static int computeIntFieldSize(int field, int value) {
        return intSize(field, value);
    }

    public static int computeInt64Size(int field, long value) {
        return tagSize(field) + longSizeNoTag(value);
    }

    public static int computeMessageFieldSize(int field, ParamsCodec message) {
        return valueSize(field, message);
    }

    public static int computeMessageSize(int field, ParamsCodec message) {
        return valueSize(field, message);
    }
}
