/*
 * Carries one optional int value as field 1, with bit 1 of presenceBits telling whether it was
 * set. It implements the shared dispatch: default instance, visitor merge, parsing, new instance
 * or builder, and a lazy parser. Writing and sizing both skip value when bit 1 is clear, and the
 * size, once computed, is cached in e.
 */
package unnamed;

import java.io.IOException;

public final class ScanStatus extends cus implements cvt {
    public static final ScanStatus DEFAULT_INSTANCE = new ScanStatus();
    /**
     * Created at most once, on demand, under the class lock; volatile makes the reference visible
     * across threads.
     */
    private static volatile dy PARSER;
    public int presenceBits;
    public int value;

    static {
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        ScanStatus other;
        boolean done = false;
        // The selector is shifted by one, so methodToInvoke 1 is case 0, and anything outside 1 to
        // 8 throws.
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                other = (ScanStatus) arg1;
                this.value = visitor.a((this.presenceBits & 1) == 1, this.value,
                        (other.presenceBits & 1) == 1, other.value);
                // Presence bits are unioned only for the visitor cuy.a; for example, 0 and 1 give
                // 1.
                if (visitor == cuy.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 2:
                cuk input = (cuk) arg0;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 0 ends the input, and tag 8 is field 1 as a varint (1 << 3 | 0).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.presenceBits |= 1;
                                this.value = input.d();
                                break;
                            default:
                                boolean parsed;
                                // A wire type 4 tag closes a group and ends parsing. Other unknown
                                // tags go to d, which first gets its own cwf if it is still cwf.a,
                                // and parsing also ends when d returns false.
                                if ((tag & 7) == 4) {
                                    parsed = false;
                                } else {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    parsed = this.d.a(tag, input);
                                }
                                if (!parsed) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        // Errors are rethrown as RuntimeException, with an IOException first
                        // wrapped in cvg.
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
                return new ScanStatus();
            case 5:
                return new cut((short[][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (ScanStatus.class) {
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

    private ScanStatus() {

    }

    @Override
    public final int a() {
        // An e of -1 means not yet computed. The sum is field 1 when bit 1 is set, plus d.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        size = ((this.presenceBits & 1) == 1 ? 0 + cum.d(1, this.value) : 0) + this.d.b();
        this.e = size;
        return size;
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        // value is written as field 1 only when bit 1 is set, and d follows it.
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.value);
        }
        this.d.a(output);
    }
}
