// Stand-in for the nano message runtime: reads wire-format fields for the nano messages.
package unnamed;

import java.io.IOException;

/** The lite reader without checked exceptions: malformed bytes throw ParamsException. */
public final class ProtoInput extends CodedReader {
    private interface Read<T> {
        T read() throws IOException;
    }

    public ProtoInput(byte[] buffer) {
        super(buffer);
    }

    private static <T> T unchecked(Read<T> read) {
        try {
            return read.read();
        } catch (IOException e) {
            throw new ParamsException(e.getMessage());
        }
    }

    @Override
    public int readTag() {
        return unchecked(super::readTag);
    }

    @Override
    public int readInt32() {
        return unchecked(super::readInt32);
    }

    public long readInt64() {
        return unchecked(super::readLong);
    }

    @Override
    public boolean readBool() {
        return unchecked(super::readBool);
    }

    @Override
    public long readFixed64() {
        return unchecked(super::readFixed64);
    }

    public void rewindToPosition(int position) {
        setPosition(position);
    }

    /** Reads a length-delimited message into message. */
    public void readMessage(ParamsCodec message) {
        int oldLimit = unchecked(() -> pushLimit(readLength()));
        message.mergeFrom(this);
        unchecked(() -> {
            checkLastTagWas(0);
            return null;
        });
        popLimit(oldLimit);
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    boolean skipField(int tag) {
        return unchecked(() -> {
            switch (tag & 7) {
                case 0:
                    readRawVarint();
                    return true;
                case 1:
                    readFixed64();
                    return true;
                case 2:
                    readBytes();
                    return true;
                case 5:
                    readFixed32();
                    return true;
                case 4:
                    return false;
                default:
                    throw new InvalidMessageException("Message has an invalid wire type.");
            }
        });
    }
}
