/*
 * Holds one optional string field numbered 1, whose presence is tracked in a bit rather than
 * inferred from the value. The field is written and counted only when that bit is set, and any
 * unknown fields kept from parsing follow it. dynamicMethod returns the default instance or
 * parser, merges through a visitor, parses into this instance, and creates instances and builders.
 * Freezing does nothing here because there is no list to lock.
 */
package unnamed;

import java.io.IOException;

public final class ChooserMessage extends GeneratedMessage implements ProtoMessage {
	public static final ChooserMessage DEFAULT_INSTANCE;
	private static volatile ResultData PARSER;
	/**
	 * Bit 0x1 records whether name_ was set; this lets an explicitly set empty string be written
	 * while an unset one is skipped.
	 */
	private int bitField0_;
	private String name_;

	private ChooserMessage() {
		this.name_ = "";
	}

	@Override
	public final void writeTo(final CodedWriter output) throws OutputException, EncodeException {
		// The field is written only when its presence bit is set, not when name_ is merely
		// non-empty.
		if ((this.bitField0_ & 0x1) == 0x1) {
			output.writeString(1, this.name_);
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// stringSize takes the field number, unlike the list messages, which add tag bytes
				// separately.
				size += CodedWriter.stringSize(1, this.name_);
			}
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
		}
		return size;
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
		switch (methodToInvoke - 1) {
			case 0: {
				return ChooserMessage.DEFAULT_INSTANCE;
			}
			case 1: {
				final MessageVisitor visitor = (MessageVisitor) arg0;
				final ChooserMessage other = (ChooserMessage) arg1;
				// The visitor receives both presence flags along with both values, so it can
				// decide which value wins.
				this.name_ = visitor.visitString((this.bitField0_ & 0x1) == 0x1, this.name_, (other.bitField0_ & 0x1) == 0x1, other.name_);
				// Only the merge visitor ORs in the other message's presence bits, so after a
				// merge a field counts as set if either side had it set.
				if (visitor == MergeVisitor.INSTANCE) {
					this.bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case 2: {
				final CodedReader input = (CodedReader) arg0;
				boolean done = false;
				while (!done) {
					try {
						final int tag = input.readTag();
						switch (tag) {
							case 0: {
								done = true;
								continue;
							}
							case 10: {
								final String s = input.readString();
								// Setting the bit on parse makes even an empty decoded string
								// count as present.
								this.bitField0_ |= 0x1;
								this.name_ = s;
								continue;
							}
							default: {
								boolean handled;
								// Wire type 4 closes a group; parsing ends without recording the
								// tag.
								if ((tag & 0x7) == 0x4) {
									handled = false;
								} else {
									if (this.unknownFields == UnknownFields.EMPTY) {
										this.unknownFields = new UnknownFields();
									}
									handled = this.unknownFields.mergeField(tag, input);
								}
								if (!handled) {
									done = true;
									continue;
								}
								continue;
							}
						}
					} catch (InvalidMessageException e) {
						throw new RuntimeException(e);
					} catch (IOException e2) {
						throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
					}
				}
				return ChooserMessage.DEFAULT_INSTANCE;
			}
			case 3: {
				// There is no list to freeze, so this operation has nothing to do.
				return null;
			}
			case 4: {
				return new ChooserMessage();
			}
			case 5: {
				return new MessageBuilder((byte[][]) null);
			}
			case 6: {
				return ChooserMessage.DEFAULT_INSTANCE;
			}
			case 7: {
				if (ChooserMessage.PARSER == null) {
					synchronized (ChooserMessage.class) {
						if (ChooserMessage.PARSER == null) {
							ChooserMessage.PARSER = new DefaultInstanceParser(ChooserMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return ChooserMessage.PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new ChooserMessage();
		ChooserMessage.DEFAULT_INSTANCE.dynamicMethod(ExecutionMode.MAKE_IMMUTABLE, null, null);
		// the shared default instance must not be modified
		ChooserMessage.DEFAULT_INSTANCE.unknownFields.mutable = false;
	}
}
