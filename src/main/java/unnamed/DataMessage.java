/*
 * Stores a repeated string field numbered 2 and encodes each element as a separate tagged string,
 * followed by any unknown fields kept from parsing. The byte size is computed once and cached in
 * memoizedSize. dynamicMethod selects the behaviour from an operation code: default instance,
 * visitor merge, parse into this object, freeze, new instance, builder or parser. Parsing appends
 * to the list, so parsing twice into one instance accumulates elements rather than replacing them.
 */
package unnamed;

import java.io.IOException;

public final class DataMessage extends GeneratedMessage implements ProtoMessage {
	public static final DataMessage DEFAULT_INSTANCE;
	private static volatile ResultData PARSER;
	/**
	 * Starts as the shared empty list; any code that appends must first replace it with a
	 * modifiable copy, as the parser does.
	 */
	private ObjectList items_;

	private DataMessage() {
		this.items_ = ArrayObjectList.EMPTY;
	}

	@Override
	public final void writeTo(final CodedWriter output) throws OutputException, EncodeException {
		for (int i = 0; i < this.items_.size(); ++i) {
			output.writeString(2, (String) this.items_.get(i));
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size == -1) {
			int dataSize = 0;
			for (int i = 0; i < this.items_.size(); ++i) {
				dataSize += CodedWriter.stringSizeNoTag((String) this.items_.get(i));
			}
			// Field 2's tag is a single byte, so the tag overhead equals the number of items; four
			// items add 4.
			size = dataSize + 1 * this.items_.size();
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
		}
		return size;
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
		switch (methodToInvoke - 1) {
			case 0: {
				return DataMessage.DEFAULT_INSTANCE;
			}
			case 1: {
				final MessageVisitor visitor = (MessageVisitor) arg0;
				final DataMessage other = (DataMessage) arg1;
				this.items_ = visitor.visitList(this.items_, other.items_);
				return this;
			}
			case 2: {
				final CodedReader input = (CodedReader) arg0;
				boolean done = false;
				while (!done) {
					try {
						// 18 encodes field 2 with the length-delimited wire type.
						final int t = input.readTag();
						switch (t) {
							case 0: {
								done = true;
								continue;
							}
							case 18: {
								final String s = input.readString();
								if (!this.items_.isModifiable()) {
									// The capacity rule is 10 when empty and otherwise double the
									// size, so a read-only list of 3 becomes a copy with room for
									// 6.
									this.items_ = this.items_.copyWithCapacity((this.items_.size() == 0) ? 10 : (this.items_.size() << 1));
								}
								this.items_.add(s);
								continue;
							}
							default: {
								boolean handled;
								// An end-group tag stops parsing rather than being kept as unknown
								// data.
								if ((t & 0x7) == 0x4) {
									handled = false;
								} else {
									if (this.unknownFields == UnknownFields.EMPTY) {
										this.unknownFields = new UnknownFields();
									}
									handled = this.unknownFields.mergeField(t, input);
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
				// The parsed data lives in this instance; the value returned is the shared
				// default.
				return DataMessage.DEFAULT_INSTANCE;
			}
			case 3: {
				this.items_.makeImmutable();
				return null;
			}
			case 4: {
				return new DataMessage();
			}
			case 5: {
				// The cast on null only selects which MessageBuilder constructor overload Java
				// calls.
				return new MessageBuilder((float[][]) null);
			}
			case 6: {
				return DataMessage.DEFAULT_INSTANCE;
			}
			case 7: {
				if (DataMessage.PARSER == null) {
					synchronized (DataMessage.class) {
						if (DataMessage.PARSER == null) {
							DataMessage.PARSER = new DefaultInstanceParser(DataMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return DataMessage.PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new DataMessage();
		DataMessage.DEFAULT_INSTANCE.dynamicMethod(ExecutionMode.MAKE_IMMUTABLE, null, null);
		// the shared default instance must not be modified
		DataMessage.DEFAULT_INSTANCE.unknownFields.mutable = false;
	}
}
