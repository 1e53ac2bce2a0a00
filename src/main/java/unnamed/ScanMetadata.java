package unnamed;

import java.io.IOException;

/**
 * Four optional fields: timestampMillis (number 1, bit 1), title (2, bit 2), description (3, bit
 * 4) and url (4, bit 8). Field numbers follow the bits, not the declaration order.
 */
public final class ScanMetadata extends cus implements cvt {
    public static final ScanMetadata DEFAULT_INSTANCE = new ScanMetadata();
    private static volatile dy PARSER;
    public int presenceBits;
    public long timestampMillis;
    public String description = "";
    public String url = "";
    public String title = "";

    static {
        // Static initializers run in textual order, so this must stay below the DEFAULT_INSTANCE
        // declaration.
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    private ScanMetadata() {

    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        // Fields are written in field-number order with unknown content last, and a() counts them
        // in the same order.
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.timestampMillis);
        }
        if ((this.presenceBits & 2) == 2) {
            output.a(2, this.title);
        }
        if ((this.presenceBits & 4) == 4) {
            output.a(3, this.description);
        }
        if ((this.presenceBits & 8) == 8) {
            output.a(4, this.url);
        }
        this.d.a(output);
    }

    @Override
    public final int a() {
        int size = this.e;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            // Only fields whose bit is set are counted, even when the value equals its default.
            size = 0 + cum.c(1, this.timestampMillis);
        }
        if ((this.presenceBits & 2) == 2) {
            size += cum.b(2, this.title);
        }
        if ((this.presenceBits & 4) == 4) {
            size += cum.b(3, this.description);
        }
        if ((this.presenceBits & 8) == 8) {
            size += cum.b(4, this.url);
        }
        size += this.d.b();
        this.e = size;
        return size;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        boolean z = true;
        ScanMetadata scanDetailsMessage;
        boolean parsed;
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                scanDetailsMessage = (ScanMetadata) arg1;
                this.timestampMillis = visitor.a((this.presenceBits & 1) == 1, this.timestampMillis,
                        (scanDetailsMessage.presenceBits & 1) == 1, scanDetailsMessage.timestampMillis);
                this.title = visitor.a((this.presenceBits & 2) == 2, this.title,
                        (scanDetailsMessage.presenceBits & 2) == 2, scanDetailsMessage.title);
                this.description = visitor.a((this.presenceBits & 4) == 4, this.description,
                        (scanDetailsMessage.presenceBits & 4) == 4, scanDetailsMessage.description);
                // z is never changed from true, so this is the same presence test as the three
                // above.
                this.url = visitor.a((this.presenceBits & 8) == 8, this.url,
                        (scanDetailsMessage.presenceBits & 8) != 8 ? false : z, scanDetailsMessage.url);
                if (visitor == cuy.a) {
                    this.presenceBits |= scanDetailsMessage.presenceBits;
                }
                return this;
            case 2:
                scanDetailsMessage = this;
                cuk input = (cuk) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int a = input.a();
                        // Tags are field << 3 plus wire type. 8 is field 1 as a varint, and 18, 26
                        // and 34 are fields 2 to 4 as length-delimited strings (3 << 3 | 2 = 26).
                        switch (a) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.presenceBits |= 1;
                                this.timestampMillis = input.c();
                                break;
                            case 18:
                                // Each string is read before its bit is set, so a failed read
                                // changes neither the field nor its bit.
                                String titleValue = input.h();
                                this.presenceBits |= 2;
                                this.title = titleValue;
                                break;
                            case 26:
                                String descriptionValue = input.h();
                                this.presenceBits |= 4;
                                this.description = descriptionValue;
                                break;
                            case 34:
                                String urlValue = input.h();
                                this.presenceBits |= 8;
                                this.url = urlValue;
                                break;
                            default:
                                // Wire type 4 closes a group, so the loop ends without keeping the
                                // tag.
                                if ((a & 7) == 4) {
                                    parsed = false;
                                } else {
                                    if (scanDetailsMessage.d == cwf.a) {
                                        scanDetailsMessage.d = new cwf();
                                    }
                                    parsed = scanDetailsMessage.d.a(a, input);
                                }
                                if (!parsed) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new cvg(e2.getMessage()));
                    }
                }
                // parsing ends by handing back the default instance
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new ScanMetadata();
            case 5:
                return new cut((char[][][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is volatile, so a thread outside the lock sees a fully built parser. The
                // second null check stops a second one being built.
                if (PARSER == null) {
                    synchronized (ScanMetadata.class) {
                        if (PARSER == null) {
                            PARSER = new cty(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
