/*
 * Holds one optional int field numbered 1, with a presence bit deciding whether it is written and
 * counted, followed by any unknown fields kept from parsing. The serialised size is cached in
 * memoizedSize after the first computation. dynamicMethod parses tag 8 into count_, merges through
 * a visitor that also sees both presence flags, and returns the default instance, new instances,
 * builders or the lazily created parser.
 */
package unnamed;

import java.io.IOException;

public final class FlagMessage extends GeneratedMessage implements ProtoMessage {
	public static final FlagMessage DEFAULT_INSTANCE;
	private static volatile ResultData PARSER;
	/**
	 * Bit 0x1 says count_ is present; a count of 0 with the bit set is still written, while any
	 * value without the bit is dropped.
	 */
	public int bitField0_;
	public int count_;

	private FlagMessage() {
	}

	@Override
	public final void writeTo(final CodedWriter output) throws OutputException, EncodeException {
		// Output depends only on the presence bit, not on the value of count_.
		if ((this.bitField0_ & 0x1) == 0x1) {
			output.writeInt(1, this.count_);
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size == -1) {
			size = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// intSize covers both the tag and the varint value of field 1.
				size += CodedWriter.intSize(1, this.count_);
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
				return FlagMessage.DEFAULT_INSTANCE;
			}
			case 1: {
				final MessageVisitor visitor = (MessageVisitor) arg0;
				final FlagMessage other = (FlagMessage) arg1;
				// The visitor chooses the result from both flags and values; this method does not
				// compare them itself.
				this.count_ = visitor.visitInt((this.bitField0_ & 0x1) == 0x1, this.count_, (other.bitField0_ & 0x1) == 0x1, other.count_);
				if (visitor == MergeVisitor.INSTANCE) {
					// Only a merge widens the presence bits; other visitors leave bitField0_ as it
					// was.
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
							// Tag 8 is field 1 with the varint wire type; the bit is set and the
							// value is read from the input.
							case 8: {
								this.bitField0_ |= 0x1;
								this.count_ = input.readInt();
								continue;
							}
							default: {
								boolean handled;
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
				return FlagMessage.DEFAULT_INSTANCE;
			}
			case 3: {
				// No list fields exist, so freezing has no work.
				return null;
			}
			case 4: {
				return new FlagMessage();
			}
			case 5: {
				return new MessageBuilder((char[][]) null);
			}
			case 6: {
				return FlagMessage.DEFAULT_INSTANCE;
			}
			case 7: {
				if (FlagMessage.PARSER == null) {
					synchronized (FlagMessage.class) {
						if (FlagMessage.PARSER == null) {
							FlagMessage.PARSER = new DefaultInstanceParser(FlagMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return FlagMessage.PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new FlagMessage();
		FlagMessage.DEFAULT_INSTANCE.dynamicMethod(ExecutionMode.MAKE_IMMUTABLE, null, null);
		// the shared default instance must not be modified
		FlagMessage.DEFAULT_INSTANCE.unknownFields.mutable = false;
	}
}
