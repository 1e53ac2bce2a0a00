/*
 * Carries one optional boolean, enabled, as field 1, with bit 1 of presenceBits telling whether it
 * was set. It implements the shared dispatch: default instance, visitor merge, parsing, new
 * instance or builder, and a lazy parser. Writing and sizing skip the flag when bit 1 is clear,
 * and the computed size is cached in e.
 */
package unnamed;

import java.io.IOException;

public final class ScanToggle extends cus implements cvt {
    public static final ScanToggle DEFAULT_INSTANCE = new ScanToggle();
    /**
     * Created lazily, once, under the class lock; volatile publishes the finished parser.
     */
    private static volatile dy PARSER;
    public int presenceBits;
    public boolean enabled;

    static {
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        ScanToggle other;
        boolean done = false;
        // With the shift by one, methodToInvoke 1 is case 0, and values outside 1 to 8 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                other = (ScanToggle) arg1;
                this.enabled = visitor.a((this.presenceBits & 1) == 1, this.enabled,
                        (other.presenceBits & 1) == 1, other.enabled);
                // Presence bits are unioned only for cuy.a, so enabled set on either side counts
                // as set.
                if (visitor == cuy.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 2:
                cuk input = (cuk) arg0;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 8 is field 1 as a varint, read with input.g(), and tag 0 ends the
                        // input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.presenceBits |= 1;
                                this.enabled = input.g();
                                break;
                            default:
                                boolean parsed;
                                // Wire type 4 closes a group and ends parsing. Other unknown tags
                                // go to d, which first gets its own cwf if it is still cwf.a, and
                                // a false return from d also ends parsing.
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
                        // Both failures are rethrown unchecked, with an IOException first wrapped
                        // in cvg.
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
                return new ScanToggle();
            case 5:
                return new cut((boolean[][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (ScanToggle.class) {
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

    private ScanToggle() {

    }

    @Override
    public final int a() {
        // A value of -1 means not yet computed. cum.e(1) takes only the field number, so the size
        // is the same whether enabled is true or false.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        size = ((this.presenceBits & 1) == 1 ? 0 + cum.e(1) : 0) + this.d.b();
        this.e = size;
        return size;
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        // enabled is written as field 1 only when bit 1 is set, and d follows it.
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.enabled);
        }
        this.d.a(output);
    }
}
