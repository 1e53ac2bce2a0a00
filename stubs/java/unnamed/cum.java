// Stand-in for the lite message runtime: the writer, with the member names of the obfuscated messages.
package unnamed;

/** The writer every lite message is written with; the one-letter members are its writers and sizes. */
public class cum extends ProtoWriter {
    public cum(byte[] buffer) {
        super(buffer);
    }

    public void a(int field, String value) {
        writeString(field, value);
    }

    public void a(int field, cvr message) {
        writeMessage(field, (LiteMessage) message);
    }

    public void a(int field, boolean value) {
        writeBool(field, value);
    }

    public void a(int field, long value) {
        writeLong(field, value);
    }

    public void b(int field, int value) {
        writeInt32(field, value);
    }

    public static int b(int field, String value) {
        return stringSize(field, value);
    }

    public static int b(int field, cvr message) {
        return computeMessageSize(field, (LiteMessage) message);
    }

    public static int c(int field, long value) {
        return tagSize(field) + longSizeNoTag(value);
    }

    public static int d(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int e(int field, int value) {
        return computeEnumSize(field, value);
    }

    /** The size of a bool field, which does not depend on its value. */
    public static int e(int field) {
        return tagSize(field) + 1;
    }
}
