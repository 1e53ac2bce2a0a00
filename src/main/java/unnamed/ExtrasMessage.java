/*
 * Holds two optional fields, an int numbered 1 and a string numbered 2, each with its own presence
 * bit in bitField0_. writeTo emits only the fields whose bits are set, in field order, then any
 * unknown fields. getSerializedSize follows the same rules and caches the total in memoizedSize.
 * dynamicMethod parses by matching the two known tags, merges through a visitor while carrying
 * presence bits over on a merge, and serves the default instance, new instances, builders and the
 * parser.
 */
package unnamed;

import java.io.IOException;

public final class ExtrasMessage extends GeneratedMessage implements ProtoMessage {
	public static final ExtrasMessage DEFAULT_INSTANCE;
	private static volatile ResultData PARSER;
	/**
	 * Bit 0x1 marks number_ as present and bit 0x2 marks label_; because these fields are public,
	 * code that assigns number_ directly must also set bit 0x1 for the value to be written.
	 */
	public int bitField0_;
	public int number_;
	private String label_;

	private ExtrasMessage() {
		this.label_ = "";
	}

	@Override
	public final void writeTo(final CodedWriter output) throws OutputException, EncodeException {
		// An unset field is omitted even if number_ holds a nonzero value.
		if ((this.bitField0_ & 0x1) == 0x1) {
			output.writeInt(1, this.number_);
		}
		if ((this.bitField0_ & 0x2) == 0x2) {
			output.writeString(2, this.label_);
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// intSize includes the tag for field 1, so nothing is added for tags separately.
				size += CodedWriter.intSize(1, this.number_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				size += CodedWriter.stringSize(2, this.label_);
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
				return ExtrasMessage.DEFAULT_INSTANCE;
			}
			case 1: {
				final MessageVisitor visitor = (MessageVisitor) arg0;
				final ExtrasMessage other = (ExtrasMessage) arg1;
				this.number_ = visitor.visitInt((this.bitField0_ & 0x1) == 0x1, this.number_, (other.bitField0_ & 0x1) == 0x1, other.number_);
				this.label_ = visitor.visitString((this.bitField0_ & 0x2) == 0x2, this.label_, (other.bitField0_ & 0x2) == 0x2, other.label_);
				// Presence bits are ORed only for the merge visitor; for example, with this
				// message holding bit 0x1 and the other holding 0x2, the result is 0x3.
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
						// Tag 8 is field 1 as a varint, and tag 18 is field 2 length-delimited.
						switch (tag) {
							case 0: {
								done = true;
								continue;
							}
							case 8: {
								this.bitField0_ |= 0x1;
								this.number_ = input.readInt();
								continue;
							}
							case 18: {
								final String s = input.readString();
								this.bitField0_ |= 0x2;
								this.label_ = s;
								continue;
							}
							default: {
								boolean handled;
								// Wire type 4 marks the end of a group, and parsing stops there.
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
				return ExtrasMessage.DEFAULT_INSTANCE;
			}
			case 3: {
				// With only scalar and string fields, there is nothing to freeze.
				return null;
			}
			case 4: {
				return new ExtrasMessage();
			}
			case 5: {
				return new MessageBuilder((char[][][]) null);
			}
			case 6: {
				return ExtrasMessage.DEFAULT_INSTANCE;
			}
			case 7: {
				if (ExtrasMessage.PARSER == null) {
					synchronized (ExtrasMessage.class) {
						if (ExtrasMessage.PARSER == null) {
							ExtrasMessage.PARSER = new DefaultInstanceParser(ExtrasMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return ExtrasMessage.PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new ExtrasMessage();
		ExtrasMessage.DEFAULT_INSTANCE.dynamicMethod(ExecutionMode.MAKE_IMMUTABLE, null, null);
		// the shared default instance must not be modified
		ExtrasMessage.DEFAULT_INSTANCE.unknownFields.mutable = false;
	}
}
