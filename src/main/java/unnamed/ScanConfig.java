/*
 * Holds three optional int fields, numbered 1 to 3 on the wire, and reads, sizes, writes and
 * combines them. Parsing accepts a value only when NotificationType.forNumber knows it; anything
 * else goes to d with its tag, and the field stays unset. In presenceBits, bit 1 is firstValue,
 * bit 2 is secondValue and bit 4 is thirdValue, and the writer, the size and the merge each check
 * the matching bit. Dispatch and parser creation use the same selector layout as the other
 * messages here, and the size is cached in e.
 */
package unnamed;

import java.io.IOException;

public final class ScanConfig extends cus implements cvt {
    public static final ScanConfig DEFAULT_INSTANCE = new ScanConfig();
    /**
     * Created at most once, lazily, under the class lock; volatile makes the finished parser
     * visible to other threads.
     */
    private static volatile dy PARSER;
    public int presenceBits;
    public int secondValue;
    public int thirdValue;
    public int firstValue;

    static {
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    private ScanConfig() {

    }

    /**
     * The selector minus one picks the case, so methodToInvoke 1 gives case 0 and values outside 1
     * to 8 throw.
     */
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        ScanConfig configMessage;
        int size;
        boolean bool = true;
        boolean done = false;
        int tag;
        boolean eof;
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                configMessage = (ScanConfig) arg1;
                this.firstValue = visitor.a((this.presenceBits & 1) == 1, this.firstValue,
                        (configMessage.presenceBits & 1) == 1, configMessage.firstValue);
                this.secondValue = visitor.a((this.presenceBits & 2) == 2, this.secondValue,
                        (configMessage.presenceBits & 2) == 2, configMessage.secondValue);
                this.thirdValue = visitor.a((this.presenceBits & 4) == 4, this.thirdValue,
                        (configMessage.presenceBits & 4) != 4 ? false : bool, configMessage.thirdValue);
                // Only the visitor cuy.a unions the bits; for example, 0b011 here and 0b100 there
                // gives 0b111.
                if (visitor == cuy.a) {
                    this.presenceBits |= configMessage.presenceBits;
                }
                return this;
            case 2:
                cuk input = (cuk) arg0;
                while (!done) {
                    try {
                        tag = input.a();
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. For example, tag 16
                        // reading 1 sets secondValue to 1 and sets bit 2, while reading 5 leaves
                        // both untouched.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                size = input.j();
                                // values unknown to NotificationType are kept as unknown fields
                                if (NotificationType.forNumber(size) == null) {
                                    // d first gets its own cwf if it is still the shared cwf.a.
                                    // Then d.a() is called before the tag and the value, widened
                                    // to long, are stored.
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    this.d.a();
                                    this.d.a(8, Long.valueOf((long) size));
                                    break;
                                }
                                this.presenceBits |= 1;
                                this.firstValue = size;
                                break;
                            case 16:
                                size = input.j();
                                if (NotificationType.forNumber(size) == null) {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    this.d.a();
                                    this.d.a(16, Long.valueOf((long) size));
                                    break;
                                }
                                this.presenceBits |= 2;
                                this.secondValue = size;
                                break;
                            case 24:
                                size = input.j();
                                if (NotificationType.forNumber(size) == null) {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    this.d.a();
                                    this.d.a(24, Long.valueOf((long) size));
                                    break;
                                }
                                this.presenceBits |= 4;
                                this.thirdValue = size;
                                break;
                            default:
                                // Wire type 4 ends a group and stops parsing. Other unknown tags
                                // are handed to d, and parsing also stops when d returns false.
                                if ((tag & 7) == 4) {
                                    eof = false;
                                } else {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    eof = this.d.a(tag, input);
                                }
                                if (!eof) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        // Failures are rethrown unchecked, with an IOException first wrapped in
                        // cvg carrying its message.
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
                return new ScanConfig();
            case 5:
                return new cut((int[][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (ScanConfig.class) {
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

    /**
     * A value of -1 in e means not yet computed. The sum covers only the fields whose bit is set,
     * plus d, so an empty config sizes to just d.
     */
    @Override
    public final int a() {
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.presenceBits & 1) == 1) {
            size2 = 0 + cum.e(1, this.firstValue);
        }
        if ((this.presenceBits & 2) == 2) {
            size2 += cum.e(2, this.secondValue);
        }
        if ((this.presenceBits & 4) == 4) {
            size2 += cum.e(3, this.thirdValue);
        }
        size2 += this.d.b();
        this.e = size2;
        return size2;
    }

    /**
     * Writes fields 1, 2 and 3 in number order, each only when its bit is set, and writes d last.
     */
    @Override
    public final void a(cum output) throws cuo, cvh {
        if ((this.presenceBits & 1) == 1) {
            output.b(1, this.firstValue);
        }
        if ((this.presenceBits & 2) == 2) {
            output.b(2, this.secondValue);
        }
        if ((this.presenceBits & 4) == 4) {
            output.b(3, this.thirdValue);
        }
        this.d.a(output);
    }
}
