/*
 * A message in the protobuf wire format with two enum fields: status (field 1), validated by
 * ScanTimeoutStatus, and mode (field 2), validated by ScanMode2. Bits 1 and 2 of bitField mark
 * which fields were set, and the merge, read, size and write paths all agree on those bits.
 * ScannerSettings nests it as qualityOptions and parses it through DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ScanStateMessage extends cus implements cvt {
    private static volatile dy PARSER;
    public static final ScanStateMessage DEFAULT_INSTANCE = new ScanStateMessage();
    /**
     * Bit 1 is status and bit 2 is mode. An accepted value sets its bit, and a rejected one leaves
     * both the bit and the field unchanged.
     */
    public int bitField;
    public int status;
    public int mode;

    static {
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        // Values are written only when their bit is set, then d.a follows, so a message with no
        // fields set writes only through d.
        if ((bitField & 1) == 1) output.b(1, status);
        if ((bitField & 2) == 2) output.b(2, mode);
        d.a(output);
    }

    @Override
    protected final Object a(int operation, Object first, Object second) {
        Object result = this;
        switch (operation - 1) {
            case 0:
                result = DEFAULT_INSTANCE;
                break;

            case 1:
                cuz visitor = (cuz) first;
                ScanStateMessage message = (ScanStateMessage) second;
                // visitor.a receives each side's presence flag and value; the bits are combined
                // only when visitor is cuy.a.
                status = visitor.a((bitField & 0x1) == 1, status, (message.bitField & 1) == 1, message.status);
                mode = visitor.a((bitField & 2) == 2, mode, (message.bitField & 2) == 2, message.mode);
                if (visitor == cuy.a) bitField |= message.bitField;
                break;

            case 2:
                cuk input = (cuk) first;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 8 is field 1 and tag 16 is field 2, both varints ((n << 3) | 0). The
                        // position of the default label does not affect which tags it matches.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            default:
                                boolean isValidEnum;
                                // Wire type 4 (end group) stops reading at once. Other unknown
                                // tags go to d.a, and a false result from it also ends the loop.
                                if ((tag & 7) != 4) {
                                    if (d == cwf.a) {
                                        d = new cwf();
                                    }
                                    isValidEnum = d.a(tag, input);
                                } else isValidEnum = false;
                                if (!isValidEnum) {
                                    done = true;
                                }
                                break;

                            case 8:
                                int value = input.j();
                                if (ScanTimeoutStatus.forNumber(value) == null) {
                                    // Unknown enum values are kept as unknown fields.
                                    if (d == cwf.a) {
                                        d = new cwf();
                                    }
                                    d.a();
                                    d.a(8, Long.valueOf((long) value));
                                } else {
                                    bitField |= 1;
                                    status = value;
                                }
                                break;

                            case 16:
                                // value is reused from the field-1 branch, because both branches
                                // share one switch scope; it is assigned here before use.
                                value = input.j();
                                // A mode outside 0 to 2, such as 5, goes to d.a with tag 16, and
                                // mode keeps its previous value, just as with field 1.
                                if (ScanMode2.forNumber(value) == null) {
                                    if (d == cwf.a) {
                                        d = new cwf();
                                    }
                                    d.a();
                                    d.a(16, Long.valueOf((long) value));
                                } else {
                                    bitField |= 2;
                                    mode = value;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        // Parse errors leave the loop as a RuntimeException; an IOException is
                        // first wrapped in a cvg carrying its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new cvg(e.getMessage()));
                    }
                }
                result = DEFAULT_INSTANCE;
                break;

            case 3:
                result = null;
                break;

            case 4:
                result = new ScanStateMessage();
                break;

            case 5:
                result = new cut((char[][][][][][][]) null);
                break;

            case 6:
                result = DEFAULT_INSTANCE;
                break;

            case 7:
                // The parser is created with double-checked locking under the class lock, and the
                // volatile PARSER lets later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ScanStateMessage.class) {
                        if (PARSER == null) {
                            ScanStateMessage.PARSER = new cty(DEFAULT_INSTANCE);
                        }
                    }
                }
                result = ScanStateMessage.PARSER;
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private ScanStateMessage() {
    }

    @Override
    public final int a() {
        int size_value = e;
        // In e, -1 means not yet computed. Both enum fields are sized with cum.e, then d.b() is
        // added and the total is kept in e.
        if (size_value == -1) {
            size_value = 0;
            if ((bitField & 1) == 1) size_value = cum.e(1, status) + 0;
            if ((bitField & 2) == 2) size_value += cum.e(2, mode);
            size_value += d.b();
            e = size_value;
        }
        return size_value;
    }
}
