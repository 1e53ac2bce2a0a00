/*
 * Holds a rectangle as four optional int32 protobuf fields, left, top, right and bottom, numbered
 * 1 to 4, each with a presence bit in bitField0_. One dynamicMethod switch serves the generic
 * message operations by case: a visitor merge, parsing from a reader, and creating instances,
 * builders and a shared parser. getSerializedSize and writeTo emit only the fields whose presence
 * bit is set, followed by any unknown fields kept from parsing, and both must agree on what they
 * include.
 */
package unnamed;

import java.io.IOException;

public final class Bounds extends GeneratedMessage implements ProtoMessageOrBuilder {
    /**
     * Built lazily in case 7; the field is volatile so other threads see the parser fully
     * constructed.
     */
    private static volatile Outcome PARSER;
    public static final Bounds defaultInstance = new Bounds();
    /**
     * Presence bits are 1 for left, 2 for top, 4 for right and 8 for bottom; a field counts as set
     * only when its bit is on, whatever its value.
     */
    public int bitField0_;
    public int left_;
    public int top_;
    public int right_;
    public int bottom_;

    static {
        // Runs once at class load, before any caller can reach defaultInstance, and puts it and
        // its unknown-field set into the read-only state.
        defaultInstance.dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        defaultInstance.unknownFields.mutable = false;
    }

    private Bounds() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based, so case 0 handles selector 1; any selector outside 1 to 8
        // reaches the default branch and throws.
        switch (i - 1) {
            // No field is required, so this check returns the non-null default instance without
            // looking at any field.
            case 0:
                return defaultInstance;
            case 1: {
                MessageVisitor visitor = (MessageVisitor) obj;
                Bounds bounds = (Bounds) obj2;
                // visitInt is given both presence flags and both values, and the visitor decides
                // which value this message keeps.
                this.left_ = visitor.visitInt((this.bitField0_ & 1) == 1, this.left_,
                        (bounds.bitField0_ & 1) == 1, bounds.left_);
                this.top_ = visitor.visitInt((this.bitField0_ & 2) == 2, this.top_,
                        (bounds.bitField0_ & 2) == 2, bounds.top_);
                this.right_ = visitor.visitInt((this.bitField0_ & 4) == 4, this.right_,
                        (bounds.bitField0_ & 4) == 4, bounds.right_);
                this.bottom_ = visitor.visitInt((this.bitField0_ & 8) == 8, this.bottom_,
                        (bounds.bitField0_ & 8) == 8, bounds.bottom_);
                // Only a merge unions the presence bits; for example, merging bits 1|2 into bit 4
                // gives 7, while any other visitor leaves bitField0_ unchanged.
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= bounds.bitField0_;
                }
                return this;
            }
            case 2: {
                ProtoReader reader = (ProtoReader) obj;
                boolean z = false;
                // Each known tag is the field number shifted left by three plus wire type 0
                // (varint), so 8, 16, 24 and 32 are fields 1 to 4.
                while (!z) {
                    try {
                        int a = reader.readTag();
                        switch (a) {
                            // No real field has number 0, so a zero tag ends parsing.
                            case 0:
                                z = true;
                                break;
                            case 8:
                                // The bit is set before the value is read, so if readInt32 throws,
                                // the bit stays on while left_ keeps its old value.
                                this.bitField0_ |= 1;
                                this.left_ = reader.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.top_ = reader.readInt32();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.right_ = reader.readInt32();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.bottom_ = reader.readInt32();
                                break;
                            default: {
                                // An end-group tag or an unreadable field ends the message.
                                boolean z2;
                                if ((a & 7) == 4) {
                                    z2 = false;
                                } else {
                                    // The shared EMPTY set is swapped for a private one before the
                                    // first unknown field is stored.
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    z2 = this.unknownFields.mergeFieldFrom(a, reader);
                                }
                                if (!z2) {
                                    z = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtoException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures escape
                        // as RuntimeException; an IOException is first turned into an
                        // InvalidProtoException carrying its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    }
                }
                // The parsed values are held in this; the default instance returned here only
                // serves as a non-null result.
                return defaultInstance;
            }
            case 3:
                return null;
            case 4:
                return new Bounds();
            case 5:
                return new MessageBuilder((int[][][][][][][][][]) null);
            case 6:
                return defaultInstance;
            case 7:
                // With double-checked locking, the unlocked read skips synchronization once the
                // parser exists, and the second check under the lock keeps two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (Bounds.class) {
                        if (PARSER == null) {
                            PARSER = new InstanceParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        int d;
        // A value of -1 means not yet computed. Once cached, the size is returned unchanged, so
        // every field must be final before the first call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // In the protobuf wire format each present field costs its tag plus its varint value; for
        // example, left_ = 5 adds one tag byte and one value byte, 2 bytes.
        if ((this.bitField0_ & 1) == 1) {
            d = ProtoWriter.computeInt32Size(1, this.left_) + 0;
        } else {
            d = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            d += ProtoWriter.computeInt32Size(2, this.top_);
        }
        if ((this.bitField0_ & 4) == 4) {
            d += ProtoWriter.computeInt32Size(3, this.right_);
        }
        if ((this.bitField0_ & 8) == 8) {
            d += ProtoWriter.computeInt32Size(4, this.bottom_);
        }
        i = d + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException, ProtoEncodeException {
        // Fields are written in number order under the same presence tests that getSerializedSize
        // counted, then the retained unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            writer.writeInt32(1, this.left_);
        }
        if ((this.bitField0_ & 2) == 2) {
            writer.writeInt32(2, this.top_);
        }
        if ((this.bitField0_ & 4) == 4) {
            writer.writeInt32(3, this.right_);
        }
        if ((this.bitField0_ & 8) == 8) {
            writer.writeInt32(4, this.bottom_);
        }
        this.unknownFields.writeTo(writer);
    }
}
