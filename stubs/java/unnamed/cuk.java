// Stand-in for the lite message runtime: the reader, with the member names of the obfuscated messages.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** The reader every lite message is parsed with; the one-letter members are its readers. */
public class cuk extends ProtoReader {
    public cuk(byte[] buffer) {
        super(buffer);
    }

    public int a() throws IOException {
        return readTag();
    }

    public LiteMessage a(LiteMessage defaultInstance, ExtensionRegistryLite registry) throws IOException {
        return readMessage(defaultInstance, registry);
    }

    public long c() throws IOException {
        return readLong();
    }

    public int d() throws IOException {
        return readInt32();
    }

    public boolean g() throws IOException {
        return readBool();
    }

    public String h() throws IOException {
        return readString();
    }

    public int j() throws IOException {
        return readEnum();
    }
}
