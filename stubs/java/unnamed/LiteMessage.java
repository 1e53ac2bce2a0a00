// Stand-in for the lite message runtime: the base class of every lite message.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated messages override dynamicMethod, getSerializedSize and writeTo. The other
 * messages list their fields in a static String[] FIELDS instead, where entry i is field number
 * i + 1; a scalar entry is present while bit (1 << i) of the message's presence bits is set, a
 * sub-message while it is not null. This class reads, writes and merges those fields.
 */
public abstract class LiteMessage implements ProtoMessage {
    protected UnknownFields unknownFields = UnknownFields.EMPTY;
    protected int memoizedSize = -1;
    protected int memoizedSerializedSize = -1;

    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Every message counts as initialized here, since the default instance is returned
            // with no check of required fields, unlike the protobuf lite runtime, where this call
            // gives null for a message that lacks a required field.
            case MessageMethod.IS_INITIALIZED:
            case MessageMethod.GET_DEFAULT_INSTANCE:
                return defaultInstance(getClass());
            case MessageMethod.VISIT:
                visitFields((LiteMessage) arg1);
                return this;
            case MessageMethod.MERGE_FROM_STREAM:
                try {
                    readFields((CodedReader) arg0, (ExtensionRegistryLite) arg1);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return this;
            case MessageMethod.MAKE_IMMUTABLE:
                for (Field field : schema(getClass()).fields) {
                    if (field != null && ObjectList.class.isAssignableFrom(field.getType())) {
                        ((ObjectList) get(field)).makeImmutable();
                    }
                }
                return null;
            case MessageMethod.NEW_MUTABLE_INSTANCE:
                return newInstance(getClass());
            case MessageMethod.NEW_BUILDER:
                // A cut, since the obfuscated messages' setters take their sub-builders as cut.
                return new cut(this);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSerializedSize() {
        if (memoizedSize == -1) {
            Schema schema = schema(getClass());
            int bits = schema.bits(this);
            int size = unknownFields.getSerializedSize();
            for (int i = 0; i < schema.fields.length; i++) {
                for (Object value : schema.values(this, i, bits)) {
                    size += CodedWriter.valueSize(i + 1, value);
                }
            }
            memoizedSize = size;
        }
        return memoizedSize;
    }

    /** Generated messages override one of the two writeTo methods; writers call this one. */
    public void writeTo(CodedWriter output) {
        writeTo((ProtoWriter) output);
    }

    public void writeTo(ProtoWriter output) {
        Schema schema = schema(getClass());
        int bits = schema.bits(this);
        for (int i = 0; i < schema.fields.length; i++) {
            for (Object value : schema.values(this, i, bits)) {
                output.writeValue(i + 1, value);
            }
        }
        unknownFields.writeTo(output);
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        writeTo((CodedWriter) new cum(bytes));
        return bytes;
    }

    /** Parses data into a new message of defaultInstance's class. */
    public static LiteMessage parseFrom(LiteMessage defaultInstance, byte[] data, ExtensionRegistryLite registry)
            throws InvalidMessageException {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message.mergeFrom(new cuk(data), registry);
        } catch (InvalidMessageException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage());
        }
        // The parsed message is returned without any check of required fields, unlike the protobuf
        // lite runtime's parseFrom, which throws InvalidProtocolBufferException when one is
        // missing.
        return message;
    }

    /** Runs the message's parse code on input and makes the result immutable. */
    void mergeFrom(CodedReader input, ExtensionRegistryLite registry) throws IOException {
        try {
            dynamicMethod(MessageMethod.MERGE_FROM_STREAM, input, registry);
        } catch (RuntimeException e) {
            // The parse code wraps its read errors; they are handed on as read errors.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
        input.checkLastTagWas(0);
        makeImmutable();
    }

    /** Merges other, a message of the same class, into this mutable message. */
    void mergeFrom(LiteMessage other) {
        dynamicMethod(MessageMethod.VISIT, MergeVisitor.INSTANCE, other);
        mergeUnknownFields(other);
        memoizedSize = -1;
    }

    void mergeUnknownFields(LiteMessage other) {
        if (!other.unknownFields.isEmpty()) {
            if (unknownFields == UnknownFields.EMPTY) {
                unknownFields = new UnknownFields();
            }
            unknownFields.addAll(other.unknownFields);
        }
    }

    void makeImmutable() {
        dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        unknownFields.mutable = false;
    }

    /** other merged over mine, as a new immutable message; either may be null. */
    @SuppressWarnings("unchecked")
    static <T extends LiteMessage> T merge(T mine, T other) {
        if (mine == null || other == null) {
            return mine == null ? other : mine;
        }
        T merged = (T) mine.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
        merged.mergeFrom(mine);
        merged.mergeFrom(other);
        merged.makeImmutable();
        return merged;
    }

    private void visitFields(LiteMessage other) {
        Schema schema = schema(getClass());
        int otherBits = schema.bits(other);
        for (int i = 0; i < schema.fields.length; i++) {
            Field field = schema.fields[i];
            if (field == null) {
                continue;
            }
            Object mine = get(field);
            Object theirs = other.get(field);
            if (theirs instanceof ObjectList) {
                set(field, MergeVisitor.append((ObjectList) mine, (ObjectList) theirs));
            } else if (theirs instanceof LiteMessage) {
                set(field, merge((LiteMessage) mine, (LiteMessage) theirs));
            } else if ((otherBits & 1 << i) != 0) {
                set(field, theirs);
            }
        }
        schema.setBits(this, schema.bits(this) | otherBits);
    }

    @SuppressWarnings("unchecked")
    private void readFields(CodedReader input, ExtensionRegistryLite registry) throws IOException {
        Schema schema = schema(getClass());
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            int index = (tag >>> 3) - 1;
            Field field = index < schema.fields.length ? schema.fields[index] : null;
            Class<?> type = field == null ? null : elementType(field);
            // Only the one wire type that wireType gives for the element type is accepted; a tag
            // with any other wire type is kept as an unknown field. The protobuf lite runtime
            // instead reads a repeated scalar field in both its packed and unpacked forms.
            if (type == null || (tag & 7) != CodedReader.wireType(type)) {
                if (unknownFields == UnknownFields.EMPTY) {
                    unknownFields = new UnknownFields();
                }
                if (!unknownFields.mergeField(tag, input)) {
                    return;
                }
                continue;
            }
            Object value = input.readValue(type, registry);
            Object current = get(field);
            if (current instanceof ObjectList) {
                ObjectList list = (ObjectList) current;
                if (!list.isModifiable()) {
                    list = list.copyWithCapacity(list.size() + 1);
                    set(field, list);
                }
                list.add(value);
            } else if (value instanceof LiteMessage) {
                set(field, merge((LiteMessage) current, (LiteMessage) value));
            } else {
                set(field, value);
                schema.setBits(this, schema.bits(this) | 1 << index);
            }
        }
    }

    /** The field's type, or its element type for a list field. */
    static Class<?> elementType(Field field) {
        if (field.getType().isArray() && field.getType() != byte[].class) {
            return field.getType().getComponentType();
        }
        if (!List.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        Type type = field.getGenericType() instanceof ParameterizedType
                ? field.getGenericType() : field.getType().getGenericSuperclass();
        return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Field field, Object value) {
        try {
            field.set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The static DEFAULT_INSTANCE (or defaultInstance) of a message class. */
    static LiteMessage defaultInstance(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals("DEFAULT_INSTANCE") || field.getName().equals("defaultInstance")) {
                field.setAccessible(true);
                try {
                    return (LiteMessage) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(type + " has no default instance");
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The fields named in a class's FIELDS (null for unused numbers), with its presence bits; none
     * for a class that has no FIELDS.
     */
    static Schema schema(Class<?> type) {
        return SCHEMAS.computeIfAbsent(type, Schema::new);
    }

    static final class Schema {
        Field[] fields = new Field[0];
        private Field bits;

        Schema(Class<?> type) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().matches("presenceBits|bitField0|fieldBits")) {
                    bits = field;
                    bits.setAccessible(true);
                }
            }
            try {
                Field list = type.getDeclaredField("FIELDS");
                list.setAccessible(true);
                String[] names = (String[]) list.get(null);
                fields = new Field[names.length];
                for (int i = 0; i < names.length; i++) {
                    fields[i] = names[i] == null ? null : type.getDeclaredField(names[i]);
                    if (fields[i] != null) {
                        fields[i].setAccessible(true);
                    }
                }
            } catch (NoSuchFieldException e) {
                // A hand-written message, which keeps no fields here, or a wrong name in FIELDS.
                if (!"FIELDS".equals(e.getMessage())) {
                    throw new IllegalStateException(e);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        int bits(Object message) {
            try {
                return bits == null ? 0 : bits.getInt(message);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setBits(Object message, int value) {
            try {
                if (bits != null) {
                    bits.setInt(message, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The values field i writes: each element of a list, a sub-message that is not null, and a
         * scalar whose bit is set (any non-null scalar in a class without presence bits).
         */
        List<?> values(Object message, int i, int bits) {
            Field field = fields[i];
            Object value;
            try {
                value = field == null ? null : field.get(message);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof List) {
                return (List<?>) value;
            }
            if (value instanceof Object[]) {
                return Arrays.asList((Object[]) value);
            }
            // In a class without presence bits, every non-null scalar is written, default values
            // included. The protobuf runtime leaves a proto3 scalar out when it holds its default
            // value.
            boolean present = value != null
                    && (this.bits == null || value instanceof LiteMessage || (bits & 1 << i) != 0);
            return present ? List.of(value) : List.of();
        }
    }
}
