/*
 * Combines two optional sub-messages, an event condition as field 1 and a secondary condition as
 * field 6, marked present by bits 1 and 0x20 of bitField0_. dynamicMethod dispatches the message
 * operations by case: an initialization check that recurses into whichever sub-messages are set
 * and can cache its answer, a visitor merge, a parse that merges repeated occurrences of a
 * sub-message, and instance, builder and parser creation. getSerializedSize and writeTo emit each
 * present sub-message length-delimited, using that type's default instance when the field is null,
 * then the kept unknown fields.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class CompoundCondition extends GeneratedMessage implements ProtoMessageOrBuilder {
    /**
     * Built lazily in case 7 under double-checked locking; volatile publishes the finished parser
     * to other threads.
     */
    private static volatile Outcome PARSER;
    public static final CompoundCondition defaultInstance = new CompoundCondition();
    /**
     * Only bits 1 (eventCondition_) and 0x20 (secondCondition_) are ever set, by parsing or by a
     * merge that unions the other message's bits.
     */
    private int bitField0_;
    private EventCondition eventCondition_;
    private SecondaryCondition secondCondition_;
    /**
     * The cached result of the initialization check: -1 is unknown, 0 is not initialized and 1 is
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    static {
        // Runs once at class load, before defaultInstance is reachable, and puts it and its
        // unknown-field set into the read-only state.
        defaultInstance.dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        defaultInstance.unknownFields.mutable = false;
    }

    private CompoundCondition() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based, so case 0 handles selector 1; any selector above 8 or below 1
        // throws.
        switch (i - 1) {
            case 0: {
                // A cached answer short-circuits the check, so the sub-messages are not visited
                // again.
                byte literal = this.memoizedIsInitialized;
                if (literal == 1) {
                    return defaultInstance;
                }
                if (literal == 0) {
                    return null;
                }
                // obj says whether to cache the answer; a null obj would make this unboxing throw
                // NullPointerException.
                boolean booleanValue = (Boolean) obj;
                // Every set sub-message must itself be initialized.
                if ((this.bitField0_ & 1) == 1
                        && (this.eventCondition_ == null ? EventCondition.defaultInstance : this.eventCondition_)
                                .dynamicMethod(MessageMethod.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                    // Sub-messages are asked with TRUE, so they cache their own answers, while
                    // this message caches a failure only when its own caller asked it to.
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if ((this.bitField0_ & 0x20) == 32
                        && (this.secondCondition_ == null ? SecondaryCondition.defaultInstance : this.secondCondition_)
                                .dynamicMethod(MessageMethod.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                // Reaching this point means every set sub-message passed; an unset sub-message is
                // never examined.
                if (booleanValue) {
                    this.memoizedIsInitialized = 1;
                }
                return defaultInstance;
            }
            case 1: {
                MessageVisitor visitor = (MessageVisitor) obj;
                CompoundCondition compoundCondition = (CompoundCondition) obj2;
                // visitMessage gets both sub-messages, either of which may be null, and returns
                // the one to keep; bits are unioned only for a merge, for example 1 and 0x20 give
                // 0x21.
                this.eventCondition_ = (EventCondition) visitor.visitMessage(this.eventCondition_, compoundCondition.eventCondition_);
                this.secondCondition_ = (SecondaryCondition) visitor.visitMessage(this.secondCondition_, compoundCondition.secondCondition_);
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= compoundCondition.bitField0_;
                }
                return this;
            }
            case 2: {
                ProtoReader reader = (ProtoReader) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Both known tags use wire type 2 (length-delimited): 1<<3|2 = 10 for
                        // field 1 and 6<<3|2 = 50 for field 6.
                        int a = reader.readTag();
                        switch (a) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // An already set message is merged with the newly read one.
                                MessageBuilder builder;
                                // For example, two field-1 records in one input leave a single
                                // EventCondition holding the merge of both, not just the second.
                                if ((this.bitField0_ & 1) == 1) {
                                    GeneratedMessage current = this.eventCondition_;
                                    // The builder starts as a copy of the current value, so the
                                    // newly read message is laid over it.
                                    builder = (MessageBuilder) current.dynamicMethod(MessageMethod.NEW_BUILDER, null, null);
                                    builder.mergeFrom(current);
                                } else {
                                    builder = null;
                                }
                                this.eventCondition_ = (EventCondition) reader.readMessage(EventCondition.defaultInstance, registry);
                                if (builder != null) {
                                    builder.mergeFrom(this.eventCondition_);
                                    // As in protobuf builders, buildPartial skips the
                                    // required-field check, which is left to the initialization
                                    // branch.
                                    this.eventCondition_ = (EventCondition) builder.buildPartial();
                                }
                                // The presence bit is set only after the sub-message has been read
                                // and any merge has finished.
                                this.bitField0_ |= 1;
                                break;
                            }
                            case 50: {
                                MessageBuilder builder;
                                // Field 6 follows the same merge pattern, under presence bit 0x20.
                                if ((this.bitField0_ & 0x20) == 32) {
                                    GeneratedMessage current = this.secondCondition_;
                                    builder = (MessageBuilder) current.dynamicMethod(MessageMethod.NEW_BUILDER, null, null);
                                    builder.mergeFrom(current);
                                } else {
                                    builder = null;
                                }
                                this.secondCondition_ = (SecondaryCondition) reader.readMessage(SecondaryCondition.defaultInstance, registry);
                                if (builder != null) {
                                    builder.mergeFrom(this.secondCondition_);
                                    this.secondCondition_ = (SecondaryCondition) builder.buildPartial();
                                }
                                this.bitField0_ |= 0x20;
                                break;
                            }
                            default: {
                                // An end-group tag or an unreadable field ends the message.
                                boolean z;
                                // Wire type 4 is the end-group marker, so it is not stored as an
                                // unknown field.
                                if ((a & 7) == 4) {
                                    z = false;
                                } else {
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    z = this.unknownFields.mergeFieldFrom(a, reader);
                                }
                                if (!z) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtoException e) {
                        // Both failure kinds leave as RuntimeException; an IOException is first
                        // turned into an InvalidProtoException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    }
                }
                // The parsed contents are held in this; the returned default instance is only a
                // non-null result.
                return defaultInstance;
            }
            case 3:
                return null;
            case 4:
                // Cases 4 to 7 return, in order, a fresh empty message, a new builder, the default
                // instance and the shared parser.
                return new CompoundCondition();
            case 5:
                return new MessageBuilder((boolean[][][][][][][][][]) null);
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (CompoundCondition.class) {
                        // The second check under the class lock keeps two racing threads from each
                        // creating a parser.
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
        int b;
        // A value of -1 means not yet computed; after that, the cached size is returned even if
        // fields change later.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 1) == 1) {
            // computeMessageSize counts the tag, the length prefix and the body; for example, an
            // empty EventCondition costs one tag byte plus a zero length byte, 2 bytes.
            b = ProtoWriter.computeMessageSize(1, this.eventCondition_ == null ? EventCondition.defaultInstance : this.eventCondition_) + 0;
        } else {
            b = 0;
        }
        if ((this.bitField0_ & 32) == 32) {
            b += ProtoWriter.computeMessageSize(6, this.secondCondition_ == null ? SecondaryCondition.defaultInstance : this.secondCondition_);
        }
        i = b + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException, ProtoEncodeException {
        // Write order and conditions match getSerializedSize, and a null sub-message whose bit is
        // set is written as the default instance.
        if ((this.bitField0_ & 1) == 1) {
            writer.writeMessage(1, this.eventCondition_ == null ? EventCondition.defaultInstance : this.eventCondition_);
        }
        if ((this.bitField0_ & 32) == 32) {
            writer.writeMessage(6, this.secondCondition_ == null ? SecondaryCondition.defaultInstance : this.secondCondition_);
        }
        this.unknownFields.writeTo(writer);
    }
}
