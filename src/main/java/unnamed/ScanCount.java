/*
 * Holds a single optional int value as field 1 and supports the same dispatch operations as the
 * other messages: default instance, combining through a visitor, parsing, new instance or builder,
 * and a lazy parser. Bit 1 of presenceBits records whether value was set, and writing and sizing
 * skip the field when it is clear. The size is computed once and cached in e.
 */
package unnamed;

import java.io.IOException;

public final class ScanCount extends cus implements cvt {
    public static final ScanCount DEFAULT_INSTANCE = new ScanCount();
    /**
     * Built lazily, once, under the class lock; volatile publishes it to other threads.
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
        ScanCount other;
        boolean done = false;
        // Subtracting one maps methodToInvoke 1 to case 0, and numbers outside 1 to 8 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                other = (ScanCount) arg1;
                this.value = visitor.a((this.presenceBits & 1) == 1, this.value,
                        (other.presenceBits & 1) == 1, other.value);
                // Only cuy.a unions presence bits, so a value set on either side stays marked as
                // set.
                if (visitor == cuy.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 2:
                cuk input = (cuk) arg0;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 8 is field 1 as a varint, and tag 0 ends the input.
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
                                // Wire type 4 ends a group and stops parsing. Other tags go to d,
                                // which first gets its own cwf if it is still cwf.a, and a false
                                // return from d also stops parsing.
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
                return new ScanCount();
            case 5:
                return new cut((float[][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (ScanCount.class) {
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

    private ScanCount() {

    }

    @Override
    public final int a() {
        // A value of -1 means not yet computed. When bit 1 is clear, the result is only d's size.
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
        // Field 1 is written only when bit 1 is set, and it comes before the contents of d.
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.value);
        }
        this.d.a(output);
    }
}
