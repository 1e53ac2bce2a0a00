// Stand-in for the lite message runtime: unknown fields, with the member names of the obfuscated messages.
package unnamed;

import java.io.IOException;

/** The shared empty set is a; b is the mutable flag. */
public final class cwf extends UnknownFields {
    public static final cwf a = new cwf();
    public boolean b = true;

    static {
        a.b = false;
    }

    public boolean a(int tag, cuk input) throws IOException {
        return mergeField(tag, input);
    }

    /** Checks that this set may still change. */
    public void a() {
        checkMutable();
    }

    public void a(int tag, Long value) {
        storeField(tag, value);
    }

    public void a(cum output) {
        writeTo(output);
    }

    public int b() {
        return getSerializedSize();
    }

    @Override
    public void checkMutable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }
}
