/*
 * Carries one optional Settings sub-message as field 4, marked present by bit 8 of bitField0_.
 * applyBuilder sets the field from a builder, while dynamicMethod dispatches the message
 * operations by case: an initialization check that always returns non-null, a visitor merge, a
 * parse that merges repeated occurrences of field 4, and instance, builder and parser creation.
 * getSerializedSize and writeTo emit the sub-message only when bit 8 is set, using Settings'
 * default instance when the field is null.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class SettingsContainer extends GeneratedMessage implements ProtoMessageOrBuilder {
    /**
     * Created lazily in case 7 under double-checked locking; volatile publishes the finished
     * parser.
     */
    private static volatile Outcome PARSER;
    public static final SettingsContainer defaultInstance = new SettingsContainer();
    /**
     * Only bit 8 is ever set, by applyBuilder, by parsing or by a merge's union.
     */
    private int bitField0_;
    private Settings settings_;

    static {
        // Runs at class load, before defaultInstance is reachable, and puts it and its
        // unknown-field set into the read-only state.
        defaultInstance.dynamicMethod(MessageMethod.MAKE_IMMUTABLE, null, null);
        defaultInstance.unknownFields.mutable = false;
    }

    /**
     * Replaces any existing settings outright rather than merging. Call it before
     * getSerializedSize, because the cached size is not cleared here.
     */
    public static void applyBuilder(SettingsContainer settingsContainer, MessageBuilder builder) {
        settingsContainer.settings_ = (Settings) builder.build();
        settingsContainer.bitField0_ |= 8;
    }

    private SettingsContainer() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                // Returns non-null without checking settings_, so this message's own check never
                // fails.
                return defaultInstance;
            case 1: {
                MessageVisitor visitor = (MessageVisitor) obj;
                SettingsContainer settingsContainer = (SettingsContainer) obj2;
                // visitMessage receives both sub-messages, either of which may be null, and
                // returns the one to keep.
                this.settings_ = (Settings) visitor.visitMessage(this.settings_, settingsContainer.settings_);
                // Only a merge carries over bit 8 from the other message.
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= settingsContainer.bitField0_;
                }
                return this;
            }
            case 2: {
                ProtoReader reader = (ProtoReader) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 34 is field 4 with wire type 2 (length-delimited): 4<<3|2 = 34.
                        int a = reader.readTag();
                        switch (a) {
                            case 0:
                                done = true;
                                break;
                            case 34: {
                                // An already set message is merged with the newly read one.
                                MessageBuilder builder;
                                // For example, two field-4 records in one input leave settings_
                                // holding the merge of both, not only the second.
                                if ((this.bitField0_ & 8) == 8) {
                                    GeneratedMessage current = this.settings_;
                                    builder = (MessageBuilder) current.dynamicMethod(MessageMethod.NEW_BUILDER, null, null);
                                    builder.mergeFrom(current);
                                } else {
                                    builder = null;
                                }
                                this.settings_ = (Settings) reader.readMessage(Settings.defaultInstance, registry);
                                if (builder != null) {
                                    builder.mergeFrom(this.settings_);
                                    // As in protobuf builders, buildPartial skips the
                                    // required-field check on the merged result.
                                    this.settings_ = (Settings) builder.buildPartial();
                                }
                                // The bit is set only after the sub-message has been read and
                                // merged.
                                this.bitField0_ |= 8;
                                break;
                            }
                            default: {
                                // An end-group tag or an unreadable field ends the message.
                                boolean z;
                                // Wire type 4 is the end-group marker, so it is not stored.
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
                // The parsed field is held in this; the returned default instance only marks
                // success.
                return defaultInstance;
            }
            case 3:
                return null;
            case 4:
                return new SettingsContainer();
            case 5:
                return new MessageBuilder((char[][][][][][][][][]) null);
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (SettingsContainer.class) {
                        if (PARSER == null) {
                            // The second check under the class lock keeps two threads from each
                            // creating a parser.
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
        // A value of -1 marks an uncomputed size; the first result is cached and returned on every
        // later call.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 8) == 8) {
                // A present field costs its tag, its length prefix and the sub-message body; when
                // the field is null, the default Settings instance is measured instead.
                size = 0 + ProtoWriter.computeMessageSize(4, this.settings_ == null ? Settings.defaultInstance : this.settings_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException, ProtoEncodeException {
        if ((this.bitField0_ & 8) == 8) {
            // Uses the same presence test and null fallback as getSerializedSize, so the written
            // bytes match the counted size.
            writer.writeMessage(4, this.settings_ == null ? Settings.defaultInstance : this.settings_);
        }
        this.unknownFields.writeTo(writer);
    }
}
