/*
 * A message in the protobuf wire format with two optional int fields: status (field 1), which is
 * checked against OvenFreshStatus, and count (field 2), which is taken as read. Bits 1 and 2 of
 * bitField record which fields are present. The merge, read, size and write paths all test or set
 * those same bits, so a field whose bit is clear is neither counted nor written.
 */
package unnamed;

import java.io.IOException;

public final class OvenFreshResponse extends cus implements cvt {
    private static volatile dy PARSER;
    public static final OvenFreshResponse DEFAULT_INSTANCE = new OvenFreshResponse();
    /**
     * Bit 1 marks status as present and bit 2 marks count; a new instance has both bits clear.
     */
    public int bitField;
    public int status;
    public int count;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        // Only fields whose presence bit is set are written, in field-number order, and d.a
        // follows them.
        if ((bitField & 1) == 1) output.b(1, status);
        if ((bitField & 2) == 2) output.b(2, count);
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
                OvenFreshResponse message = (OvenFreshResponse) second;
                // Each field goes through visitor.a with both presence flags and both values; the
                // other message's bits are OR-ed into bitField only when visitor is cuy.a.
                status = visitor.a((bitField & 0x1) == 1, status, (message.bitField & 1) == 1, message.status);
                count = visitor.a((bitField & 2) == 2, count, (message.bitField & 2) == 2, message.count);
                if (visitor == cuy.a) bitField |= message.bitField;
                break;

            case 2:
                cuk input = (cuk) first;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Java matches case labels regardless of their order, so the default
                        // placed before cases 8 and 16 still handles only the other tags.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            default:
                                boolean isValidEnum;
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

                            // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2 as
                            // a varint (2 << 3 | 0).
                            case 8:
                                int value = input.j();
                                if (OvenFreshStatus.forNumber(value) == null) {
                                    // Unknown enum values are kept as unknown fields.
                                    if (d == cwf.a) {
                                        d = new cwf();
                                    }
                                    d.a();
                                    d.a(8, Long.valueOf((long) value));
                                } else {
                                    // Only a value that forNumber accepts, 0 to 5, sets bit 1; a
                                    // value of 7, for example, leaves both status and its bit as
                                    // they were.
                                    bitField |= 1;
                                    status = value;
                                }
                                break;

                            case 16:
                                bitField |= 2;
                                // count takes whatever value is read, with no range check, unlike
                                // status.
                                count = input.d();
                                break;
                        }
                    } catch (cvg e) {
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
                result = new OvenFreshResponse();
                break;

            case 5:
                result = new cut((boolean[][][][][][]) null);
                break;

            case 6:
                result = DEFAULT_INSTANCE;
                break;

            case 7:
                // The parser is created once under the class lock, and the volatile read lets
                // later calls skip the lock.
                if (PARSER == null) {
                    synchronized (OvenFreshResponse.class) {
                        if (PARSER == null) {
                            PARSER = new cty(DEFAULT_INSTANCE);
                        }
                    }
                }
                result = OvenFreshResponse.PARSER;
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private OvenFreshResponse() {
    }

    @Override
    public final int a() {
        int size_value = e;
        if (size_value == -1) {
            size_value = 0;
            // status is sized with cum.e and count with cum.d. The total plus d.b() is stored in
            // e, where -1 means not yet computed, so later calls return it directly.
            if ((bitField & 1) == 1) size_value = cum.e(1, status) + 0;
            if ((bitField & 2) == 2) size_value += cum.d(2, count);
            size_value += d.b();
            e = size_value;
        }
        return size_value;
    }
}
