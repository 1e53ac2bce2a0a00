/*
 * Wraps one required enum field, the image event type as field 1, whose presence bit is 1 in
 * bitField0_. dynamicMethod dispatches the message operations by case: an initialization check
 * that fails while the field is unset and can cache its answer, a visitor merge, a parse that
 * accepts only numbers ImageEvent knows, and instance, builder and parser creation.
 * getSerializedSize and writeTo emit the field only when its bit is set, then the kept unknown
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class EventCondition extends GeneratedMessage implements ProtoMessageOrBuilder {
    /**
     * Created lazily in case 7 under double-checked locking; volatile publishes the finished
     * parser.
     */
    private static volatile Outcome PARSER;
    public static final EventCondition defaultInstance = new EventCondition();
    private int bitField0_;
    /**
     * The cached initialization answer: -1 is unknown, 0 is missing the required field and 1 is
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Starts at 1, the lowest number ImageEvent.forNumber accepts; it is not written until the
     * presence bit is set.
     */
    private int event_type_ = 1;

    static {
        // Runs once at class load, before defaultInstance can be reached, and puts it and its
        // unknown-field set into the read-only state.
        defaultInstance.dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        defaultInstance.unknownFields.mutable = false;
    }

    private EventCondition() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0: {
                byte literal = this.memoizedIsInitialized;
                if (literal == 1) {
                    return defaultInstance;
                }
                if (literal == 0) {
                    return null;
                }
                // obj says whether to cache the answer; a null obj would make the unboxing throw
                // NullPointerException.
                boolean booleanValue = (Boolean) obj;
                // The event type is a required field.
                if ((this.bitField0_ & 1) != 1) {
                    // A failure is cached only when caching was requested, so a call with FALSE
                    // leaves later calls free to check again.
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return defaultInstance;
            }
            case 1: {
                MessageVisitor visitor = (MessageVisitor) obj;
                EventCondition eventCondition = (EventCondition) obj2;
                // visitInt is given both presence flags and both values, and the visitor picks the
                // value to keep.
                this.event_type_ = visitor.visitInt((this.bitField0_ & 1) == 1, this.event_type_,
                        (eventCondition.bitField0_ & 1) == 1, eventCondition.event_type_);
                // Only a merge copies the other message's presence bit, so a merged-in type makes
                // this message initialized.
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= eventCondition.bitField0_;
                }
                return this;
            }
            case 2: {
                boolean z3 = false;
                ProtoReader reader = (ProtoReader) obj;
                while (!z3) {
                    try {
                        // Tag 8 is field 1 with wire type 0 (varint): 1<<3|0.
                        int a = reader.readTag();
                        switch (a) {
                            case 0:
                                z3 = true;
                                break;
                            case 8: {
                                // For example, 3 maps to IMAGE_RENDERED, so bit 1 is set and
                                // event_type_ becomes 3; 0 or 9 maps to null, leaving both the bit
                                // and the value unchanged.
                                int j = reader.readEnum();
                                // Unrecognized enum numbers are kept as unknown fields.
                                if (ImageEvent.forNumber(j) == null) {
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    UnknownFields fields = this.unknownFields;
                                    fields.checkMutable();
                                    // The value is kept as a long under its full tag 8, in the
                                    // unknown-field set that writeTo emits.
                                    fields.storeField(8, Long.valueOf((long) j));
                                    break;
                                }
                                this.bitField0_ |= 1;
                                this.event_type_ = j;
                                break;
                            }
                            default: {
                                // An end-group tag or an unreadable field ends the message.
                                boolean z;
                                // Wire type 4 is the end-group marker and is never stored.
                                if ((a & 7) == 4) {
                                    z = false;
                                } else {
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    z = this.unknownFields.mergeFieldFrom(a, reader);
                                }
                                if (!z) {
                                    z3 = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtoException e) {
                        // Failures leave as RuntimeException; an IOException is first wrapped as
                        // an InvalidProtoException with its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    }
                }
                // The parsed value is held in this; the returned default instance only marks
                // success.
                return defaultInstance;
            }
            case 3:
                return null;
            case 4:
                return new EventCondition();
            case 5:
                return new MessageBuilder((float[][][][][][][][][]) null);
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (EventCondition.class) {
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
        int e;
        // A value of -1 means not yet computed; the size is cached on first use and not recomputed
        // afterwards.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 1) == 1) {
            // The enum number is counted as a varint; for example, event_type_ = 3 costs one tag
            // byte and one value byte.
            e = ProtoWriter.computeEnumSize(1, this.event_type_) + 0;
        } else {
            e = 0;
        }
        i = e + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException, ProtoEncodeException {
        if ((this.bitField0_ & 1) == 1) {
            // For the non-negative numbers ImageEvent accepts, writing as int32 gives the same
            // varint bytes that computeEnumSize counted.
            writer.writeInt32(1, this.event_type_);
        }
        this.unknownFields.writeTo(writer);
    }
}
