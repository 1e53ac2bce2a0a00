/*
 * Holds a repeated 64-bit integer field numbered 13 in a LongList. Parsing accepts both the
 * unpacked form, one tag per value, and the packed form, one length-delimited block holding many
 * values. Writing always uses the unpacked form, and getSerializedSize counts one tag byte per
 * value and caches the total in memoizedSize. dynamicMethod also merges lists through a visitor,
 * freezes the list, and returns the default instance, new instances, builders and the parser.
 */
package unnamed;

import java.io.IOException;

public final class IntListMessage2 extends GeneratedMessage implements ProtoMessage {
	public static final IntListMessage2 DEFAULT_INSTANCE;
	private static volatile ResultData PARSER;
	/**
	 * Starts as ArrayLongList.EMPTY; parsing replaces it with a modifiable copy before appending,
	 * and freezing makes it read-only.
	 */
	private LongList values_;

	private IntListMessage2() {
		this.values_ = ArrayLongList.EMPTY;
	}

	@Override
	public final void writeTo(final CodedWriter output) throws OutputException, EncodeException {
		for (int i = 0; i < this.values_.size(); ++i) {
			// Each value gets its own tag, so output is unpacked even when the input was packed.
			output.writeLong(13, this.values_.getLong(i));
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size == -1) {
			int dataSize = 0;
			for (int i = 0; i < this.values_.size(); ++i) {
				dataSize += CodedWriter.longSizeNoTag(this.values_.getLong(i));
			}
			// Field 13's tag (104) still fits in one byte, so three values add 3 tag bytes to
			// dataSize.
			size = dataSize + 1 * this.values_.size();
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
		}
		return size;
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
		switch (methodToInvoke - 1) {
			case 0: {
				return IntListMessage2.DEFAULT_INSTANCE;
			}
			case 1: {
				final MessageVisitor visitor = (MessageVisitor) arg0;
				final IntListMessage2 other = (IntListMessage2) arg1;
				this.values_ = visitor.visitLongList(this.values_, other.values_);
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
							// 104 is 13 shifted left by three, with wire type 0, meaning a single
							// varint value.
							case 104: {
								if (!this.values_.isModifiable()) {
									// The list is copied when it is read-only: 10 slots from
									// empty, otherwise double the current size.
									this.values_ = this.values_.resizedCopy((this.values_.size() == 0) ? 10 : (this.values_.size() << 1));
								}
								this.values_.addLong(input.readLong());
								continue;
							}
							case 106: {
								// packed form: a length prefix followed by the values
								final int limit = input.pushLimit(input.readLength());
								// The copy happens only if the block has bytes left, so an empty
								// packed block does not replace EMPTY.
								if (!this.values_.isModifiable() && input.bytesUntilLimit() > 0) {
									this.values_ = this.values_.resizedCopy((this.values_.size() == 0) ? 10 : (this.values_.size() << 1));
								}
								// Reads values until the pushed limit is reached; for example, a
								// 3-byte block holding 1, 2 and 3 appends three values.
								while (input.bytesUntilLimit() > 0) {
									this.values_.addLong(input.readLong());
								}
								// Restores the outer limit that pushLimit returned, so reading
								// continues past the block.
								input.popLimit(limit);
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
				return IntListMessage2.DEFAULT_INSTANCE;
			}
			case 3: {
				// Freezes the list so any later append must go through a copy.
				this.values_.makeImmutable();
				return null;
			}
			case 4: {
				return new IntListMessage2();
			}
			case 5: {
				return new MessageBuilder((byte[][][]) null);
			}
			case 6: {
				return IntListMessage2.DEFAULT_INSTANCE;
			}
			case 7: {
				if (IntListMessage2.PARSER == null) {
					synchronized (IntListMessage2.class) {
						if (IntListMessage2.PARSER == null) {
							IntListMessage2.PARSER = new DefaultInstanceParser(IntListMessage2.DEFAULT_INSTANCE);
						}
					}
				}
				return IntListMessage2.PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new IntListMessage2();
		IntListMessage2.DEFAULT_INSTANCE.dynamicMethod(ExecutionMode.MAKE_IMMUTABLE, null, null);
		// the shared default instance must not be modified
		IntListMessage2.DEFAULT_INSTANCE.unknownFields.mutable = false;
	}
}
