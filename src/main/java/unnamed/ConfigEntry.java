/*
 * Message with three optional fields: a nested EntryData as field 1, an int32 priority as field 2
 * and an int64 timestamp as field 3. writeTo and computeSize handle only the fields that are
 * non-null, then call the base class for the rest. mergeFrom reads tags until the end of input or
 * until a field the base class cannot handle.
 */
package unnamed;

public final class ConfigEntry extends ParamsCodec {
    private static volatile ConfigEntry[] EMPTY_ARRAY;

    public ConfigEntry() {
        cachedSize = -1;
    }

    private EntryData entry = null;
    private Integer priority = null;
    private Long timestamp = null;

    /**
     * Lazily creates one shared zero-length array using double-checked locking. Because the field
     * is volatile, the unlocked null check sees a fully published array.
     */
    public static ConfigEntry[] getEmptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (Sync.LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new ConfigEntry[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }


    @Override
    public final void writeTo(ProtoOutput input) throws ProtoParseException {
        if (entry != null) {
            input.writeMessage(1, entry);
        }
        if (priority != null) {
            input.writeInt32(2, priority);
        }
        if (timestamp != null) {
            input.writeInt64(3, timestamp);
        }
        super.writeTo(input);
    }

    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (entry != null) {
            size += ProtoOutput.computeMessageSize(1, entry);
        }
        if (priority != null) {
            size += ProtoOutput.computeInt32Size(2, priority);
        }
        if (timestamp != null) {
            size += ProtoOutput.computeInt64Size(3, timestamp);
        }
        return size;
    }

    @Override
    public final ParamsCodec mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // Tags this class does not recognise go to the base class. If it returns
                    // false, the loop stops and the message is returned as read so far.
                    if (super.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        break;
                    }
                // Tag 0 means the input is exhausted, so the loop ends and this is returned.
                case 0:
                    break;
                // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited. If entry already
                // exists, a repeated field 1 merges into it instead of replacing it.
                case 10:
                    if (entry == null) {
                        entry = new EntryData();
                    }
                    input.readMessage(entry);
                    continue;
                // Tag 16 is (2 << 3) | 0, meaning field 2, varint.
                case 16:
                    priority = input.readInt32();
                    continue;
                // Tag 24 is (3 << 3) | 0, meaning field 3, varint.
                case 24:
                    timestamp = input.readInt64();
                    continue;
            }
            return this;
        }
    }
}
