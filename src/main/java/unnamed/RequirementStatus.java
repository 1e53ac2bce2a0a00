/*
 * Pairs a requirement type (field 1) with its condition status (field 2), both optional enum
 * fields marked by bits 1 and 2 of bitField0_. dynamicMethod dispatches the message operations by
 * case: an initialization check with no required fields, a visitor merge, a parse that keeps only
 * numbers RequirementType and ConditionStatus recognize and stores any other as an unknown field,
 * and instance, builder and parser creation. getSerializedSize and writeTo emit each field only
 * when its bit is set, then the kept unknown fields.
 */
package unnamed;

import java.io.IOException;

public final class RequirementStatus extends GeneratedMessage implements ProtoMessageOrBuilder {
    /**
     * Created lazily in case 7 with double-checked locking; volatile lets other threads see the
     * finished parser.
     */
    private static volatile Outcome PARSER;
    public static final RequirementStatus defaultInstance = new RequirementStatus();
    /**
     * The bits are 1 for requirement_ and 2 for status_. Code that assigns these public fields
     * directly must also set the matching bit, or the value is neither counted nor written.
     */
    public int bitField0_;
    public int requirement_;
    public int status_;

    static {
        // Runs at class load, before defaultInstance is reachable, and puts it and its
        // unknown-field set into the read-only state.
        defaultInstance.dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        defaultInstance.unknownFields.mutable = false;
    }

    private RequirementStatus() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based; case 0 handles selector 1, and anything outside 1 to 8 throws.
        switch (i - 1) {
            // No field is required, so the check returns a non-null result without reading any
            // field.
            case 0:
                return defaultInstance;
            case 1: {
                MessageVisitor visitor = (MessageVisitor) obj;
                RequirementStatus requirementStatus = (RequirementStatus) obj2;
                // visitInt is given each side's presence flag and value, and the visitor picks
                // what this message keeps.
                this.requirement_ = visitor.visitInt((this.bitField0_ & 1) == 1, this.requirement_,
                        (requirementStatus.bitField0_ & 1) == 1, requirementStatus.requirement_);
                this.status_ = visitor.visitInt((this.bitField0_ & 2) == 2, this.status_,
                        (requirementStatus.bitField0_ & 2) == 2, requirementStatus.status_);
                // Only a merge unions the bits; for example, bit 1 merged with bit 2 gives 3.
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= requirementStatus.bitField0_;
                }
                return this;
            }
            case 2: {
                ProtoReader reader = (ProtoReader) obj;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 8 and 16 are fields 1 and 2 with wire type 0 (varint): 1<<3 and
                        // 2<<3.
                        int a = reader.readTag();
                        switch (a) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // For example, 5 maps to MIN_BATTERY and is stored with bit 1; 7
                                // maps to null and goes to the unknown fields under tag 8, leaving
                                // requirement_ and its bit unchanged.
                                int j = reader.readEnum();
                                // Unrecognized enum numbers are kept as unknown fields.
                                if (RequirementType.forNumber(j) == null) {
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    UnknownFields fields = this.unknownFields;
                                    fields.checkMutable();
                                    fields.storeField(8, Long.valueOf((long) j));
                                    break;
                                }
                                this.bitField0_ |= 1;
                                this.requirement_ = j;
                                break;
                            }
                            case 16: {
                                int j2 = reader.readEnum();
                                // The status follows the same rule: 0, 1 and 2 are accepted,
                                // including 0, and any other number is kept under tag 16.
                                if (ConditionStatus.forNumber(j2) == null) {
                                    if (this.unknownFields == UnknownFields.EMPTY) {
                                        this.unknownFields = new UnknownFields();
                                    }
                                    UnknownFields fields2 = this.unknownFields;
                                    fields2.checkMutable();
                                    fields2.storeField(16, Long.valueOf((long) j2));
                                    break;
                                }
                                this.bitField0_ |= 2;
                                this.status_ = j2;
                                break;
                            }
                            default: {
                                // An end-group tag or an unreadable field ends the message.
                                boolean z;
                                // Wire type 4 is the end-group marker, so it is never stored as an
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
                        // Failures leave as RuntimeException; an IOException is first wrapped as
                        // an InvalidProtoException with its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    }
                }
                // The parsed values are held in this; the returned default instance only marks
                // success.
                return defaultInstance;
            }
            case 3:
                return null;
            case 4:
                return new RequirementStatus();
            case 5:
                return new MessageBuilder((short[][][][][][][][][]) null);
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (RequirementStatus.class) {
                        if (PARSER == null) {
                            // The second check under the class lock keeps two racing threads from
                            // each creating a parser.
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
        // A value of -1 means not yet computed; once stored, the size is reused even if the public
        // fields are changed later.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 1) == 1) {
            // Each present enum costs its tag byte plus a varint value; for example, requirement_
            // = 5 and status_ = 1 give 2 + 2 = 4 bytes before unknown fields.
            e = ProtoWriter.computeEnumSize(1, this.requirement_) + 0;
        } else {
            e = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            e += ProtoWriter.computeEnumSize(2, this.status_);
        }
        i = e + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException, ProtoEncodeException {
        if ((this.bitField0_ & 1) == 1) {
            // For the small non-negative enum numbers accepted here, writing as int32 yields the
            // same varint bytes that computeEnumSize counted.
            writer.writeInt32(1, this.requirement_);
        }
        if ((this.bitField0_ & 2) == 2) {
            writer.writeInt32(2, this.status_);
        }
        this.unknownFields.writeTo(writer);
    }
}
