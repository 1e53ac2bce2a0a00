// Stand-in for the lite message runtime: the fields of a message that its parse code does not know.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Keeps unknown fields as (tag, value) pairs, in the order read, and writes them back as read. */
public class UnknownFields {
    /** The shared empty set of messages with no unknown fields; parse code replaces it first. */
    public static final UnknownFields EMPTY = new UnknownFields();
    public boolean mutable = true;
    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    static {
        EMPTY.mutable = false;
    }

    /** Reads the value of the field whose tag was just read; false for an end-group tag. */
    public boolean mergeField(int tag, CodedReader input) throws IOException {
        switch (tag & 7) {
            case 0:
                storeField(tag, input.readLong());
                return true;
            case 1:
                storeField(tag, input.readFixed64());
                return true;
            case 2:
                storeField(tag, input.readBytes());
                return true;
            case 5:
                storeField(tag, input.readFixed32());
                return true;
            case 4:
                return false;
            default:
                throw new InvalidMessageException("Message has an invalid wire type.");
        }
    }

    public boolean mergeFieldFrom(int tag, ProtoReader input) throws IOException {
        return mergeField(tag, input);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Stores a Long (varint or fixed64), Integer (fixed32) or byte[] (length-delimited) value. */
    public void storeField(int tag, Object value) {
        checkMutable();
        tags.add(tag);
        values.add(value);
    }

    void addAll(UnknownFields other) {
        for (int i = 0; i < other.tags.size(); i++) {
            storeField(other.tags.get(i), other.values.get(i));
        }
    }

    boolean isEmpty() {
        return tags.isEmpty();
    }

    public void writeTo(CodedWriter output) {
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object value = values.get(i);
            output.writeRawVarint(tag);
            if ((tag & 7) == 0) {
                output.writeRawVarint((Long) value);
            } else if ((tag & 7) == 1) {
                output.writeRawLittleEndian((Long) value, 8);
            } else if ((tag & 7) == 5) {
                output.writeRawLittleEndian((Integer) value, 4);
            } else {
                output.writeRawVarint(((byte[]) value).length);
                output.writeRawBytes((byte[]) value);
            }
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object value = values.get(i);
            size += CodedWriter.computeVarintSize(tag);
            if ((tag & 7) == 0) {
                size += CodedWriter.computeVarintSize((Long) value);
            } else if ((tag & 7) == 1) {
                size += 8;
            } else if ((tag & 7) == 5) {
                size += 4;
            } else {
                size += CodedWriter.computeVarintSize(((byte[]) value).length) + ((byte[]) value).length;
            }
        }
        return size;
    }
}
