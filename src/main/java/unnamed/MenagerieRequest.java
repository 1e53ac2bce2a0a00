/*
 * Protobuf-lite style message with two optional int fields, an API code as field 1 and a request
 * id as field 2, each tracked by a presence bit in bitField0. Writing, sizing and merging all
 * consult those bits, so a field takes part only when its bit is set. Parsing fills this instance
 * in place. It keeps unrecognized API codes and unknown tags in the unknown-field set d, which is
 * written after the known fields.
 */
package unnamed;

import java.io.IOException;

public final class MenagerieRequest extends cus implements cvt {
    public static final MenagerieRequest DEFAULT_INSTANCE;
    private static volatile dy PARSER;
    /**
     * Bit 1 marks apiCode as present and bit 2 marks requestId; no other bits are used here.
     */
    public int bitField0;
    public int apiCode;
    public int requestId;

    static {
        DEFAULT_INSTANCE = new MenagerieRequest();
    }

    static {
        DEFAULT_INSTANCE.a(er.Q, (Object) null, (Object) null);
        DEFAULT_INSTANCE.d.b = false;
    }

    private MenagerieRequest() {
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        if ((this.bitField0 & 1) == 1) {
            int code = this.apiCode;
            output.b(1, code);
        }

        if ((this.bitField0 & 2) == 2) {
            int id = this.requestId;
            output.b(2, id);
        }

        this.d.a(output);
    }

    @Override
    public final int a() {
        // A value other than -1 in e is the stored size; otherwise the present fields and unknown
        // fields are summed and stored, so later calls return that total without recomputing.
        int size = this.e;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                int code = this.apiCode;
                size += cum.e(1, code);
            }

            if ((this.bitField0 & 2) == 2) {
                int id = this.requestId;
                size += cum.d(2, id);
            }

            int total = this.d.b() + size;
            this.e = total;
            return total;
        }
    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // Operation codes start at 1, so the switch sees method - 1. Case 0 returns the default
        // instance, 1 merges, 2 parses, 4 creates an instance, 5 a new cut and 7 the shared
        // parser. Any code outside 1 to 8 throws.
        switch (method - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                cuz visitor = (cuz) arg0;
                MenagerieRequest other = (MenagerieRequest) arg1;
                boolean hasApiCode = (this.bitField0 & 1) == 1;
                boolean otherHasApiCode = (other.bitField0 & 1) == 1;
                // The visitor picks each value from both presence flags and values. Bits are OR-ed
                // in only for the cuy.a visitor, so other visitors change values without marking
                // them present.
                this.apiCode = visitor.a(hasApiCode, this.apiCode, otherHasApiCode, other.apiCode);
                boolean hasRequestId = (this.bitField0 & 2) == 2;
                boolean otherHasRequestId = (other.bitField0 & 2) == 2;
                this.requestId = visitor.a(hasRequestId, this.requestId, otherHasRequestId, other.requestId);
                if (visitor == cuy.a) {
                    this.bitField0 |= other.bitField0;
                }

                return this;
            }
            case 2: {
                cuk input = (cuk) arg0;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.a();
                        // Tags combine field number and wire type: 8 is field 1 as a varint, 16 is
                        // field 2 as a varint, and 0 marks end of input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int value = input.j();
                                // For example, a value for which fromCode returns null leaves
                                // apiCode and bit 1 untouched.
                                if (GmsApiMethod.fromCode(value) == null) {
                                    // Unrecognized API codes are kept as unknown varint fields.
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }

                                    cwf unknownFields = this.d;
                                    unknownFields.a();
                                    unknownFields.a(8, Long.valueOf(value));
                                    break;
                                }

                                this.bitField0 |= 1;
                                this.apiCode = value;
                                break;
                            }
                            case 16:
                                this.bitField0 |= 2;
                                this.requestId = input.d();
                                break;
                            default: {
                                boolean parsed;
                                // Wire type 4 is an end-group tag and stops the loop; any other
                                // unknown tag goes to d, and a false return from d also stops it.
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
                        }
                    } catch (cvg exception) {
                        // Parse failures surface as unchecked exceptions; an IOException is first
                        // wrapped in a cvg carrying its message.
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        throw new RuntimeException(new cvg(exception.getMessage()));
                    }
                }

                // Parsed values live in this instance, so the default instance returned here is
                // not the parse result.
                return DEFAULT_INSTANCE;
            }
            case 3:
                return null;
            case 4:
                return new MenagerieRequest();
            case 5:
                return new cut((float[][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER creates one cty for the class,
                // built around the default instance.
                if (PARSER == null) {
                    synchronized (MenagerieRequest.class) {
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
