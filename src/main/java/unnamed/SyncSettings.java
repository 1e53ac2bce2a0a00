/*
 * Protobuf-lite style message with four optional int fields: mode (field 1), direction (field 2),
 * frequency (field 3) and limit (field 4). Each field has a presence bit in bitField0 (1, 2, 4, 8)
 * that gates writing, sizing and merging. The dispatcher parses tags into this instance in place
 * and keeps unknown tags in d, which is written and sized after the known fields.
 * SyncSettingsRequest embeds this message and falls back to its default instance when its own
 * field is unset.
 */
package unnamed;

import java.io.IOException;

public final class SyncSettings extends cus implements cvt {
    public static final SyncSettings DEFAULT_INSTANCE = new SyncSettings();
    private static volatile dy PARSER;

    static {
        DEFAULT_INSTANCE.a(er.Q, (Object)null, (Object)null);
        DEFAULT_INSTANCE.d.b = false;
    }

    /**
     * Bits 1, 2, 4 and 8 mark syncMode, syncDirection, syncFrequency and syncLimit as present, in
     * field-number order.
     */
    private int bitField0;
    public int syncDirection;
    public int syncFrequency;
    public int syncLimit;
    public int syncMode;

    private SyncSettings() {
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        int bitField0 = this.bitField0;
        int present = bitField0 & 1;
        if(present == 1) {
            int mode = this.syncMode;
            output.b(1, mode);
        }

        bitField0 = this.bitField0;
        present = bitField0 & 2;
        if(present == 2) {
            int direction = this.syncDirection;
            output.b(2, direction);
        }

        bitField0 = this.bitField0;
        present = bitField0 & 4;
        if(present == 4) {
            int frequency = this.syncFrequency;
            output.b(3, frequency);
        }

        bitField0 = this.bitField0;
        present = bitField0 & 8;
        if(present == 8) {
            int limit = this.syncLimit;
            output.b(4, limit);
        }

        this.d.a(output);
    }

    @Override
    public final int a() {
        // A value other than -1 in e is the stored size and is returned as is; otherwise the total
        // is computed once and stored.
        int size = this.e;
        if(size != -1) {
            return size;
        } else {
            int bits = this.bitField0;
            // modeFlag serves both as the presence mask and as field number 1 passed to cum.d.
            int modeFlag = 1;
            bits &= modeFlag;
            if(bits == modeFlag) {
                int mode = this.syncMode;
                size = cum.d(modeFlag, mode);
            } else {
                size = 0;
            }

            int flags = this.bitField0;
            int present = flags & 2;
            if(present == 2) {
                int direction = this.syncDirection;
                int directionSize = cum.d(2, direction);
                size += directionSize;
            }

            flags = this.bitField0;
            present = flags & 4;
            if(present == 4) {
                int frequency = this.syncFrequency;
                int frequencySize = cum.d(3, frequency);
                size += frequencySize;
            }

            flags = this.bitField0;
            present = flags & 8;
            if(present == 8) {
                int limit = this.syncLimit;
                int limitSize = cum.d(4, limit);
                size += limitSize;
            }

            int unknownSize = this.d.b();
            size += unknownSize;
            this.e = size;
            return size;
        }
    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        Object result;
        // method - 1 selects the operation: 0 default instance, 1 merge, 2 parse, 3 null, 4 new
        // instance, 5 new cut, 6 default instance, 7 lazily built parser. Any other code throws.
        switch(method + -1) {
            case 0:
                result = DEFAULT_INSTANCE;
                break;
            case 1: {
                cuz visitor = (cuz)arg0;
                SyncSettings other = (SyncSettings)arg1;
                // Each field's value comes from the visitor, given both presence flags and values;
                // only the cuy.a visitor also ORs in other's presence bits.
                this.syncMode = visitor.a((this.bitField0 & 1) == 1, this.syncMode, (other.bitField0 & 1) == 1, other.syncMode);
                this.syncDirection = visitor.a((this.bitField0 & 2) == 2, this.syncDirection, (other.bitField0 & 2) == 2, other.syncDirection);
                this.syncFrequency = visitor.a((this.bitField0 & 4) == 4, this.syncFrequency, (other.bitField0 & 4) == 4, other.syncFrequency);
                this.syncLimit = visitor.a((this.bitField0 & 8) == 8, this.syncLimit, (other.bitField0 & 8) == 8, other.syncLimit);
                if(visitor == cuy.a) {
                    this.bitField0 |= other.bitField0;
                }

                result = this;
                break;
            }
            case 2: {
                cuk input = (cuk)arg0;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.a();
                        // Each tag is the field number shifted left by three plus wire type 0; for
                        // example, field 3 gives 3 << 3 = 24. A later occurrence of the same tag
                        // overwrites the earlier value.
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.syncMode = input.d();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.syncDirection = input.d();
                                break;
                            case 24:
                                this.bitField0 |= 4;
                                this.syncFrequency = input.d();
                                break;
                            case 32:
                                this.bitField0 |= 8;
                                this.syncLimit = input.d();
                                break;
                            default:
                                // Wire type 4 is an end-group tag and stops parsing; other unknown
                                // tags go to d, whose false return also stops it.
                                if((tag & 7) == 4) {
                                    done = true;
                                    break;
                                }

                                // A new cwf replaces cwf.a before the first unknown tag is handed
                                // over, so tags are never passed to cwf.a itself.
                                if(this.d == cwf.a) {
                                    this.d = new cwf();
                                }

                                if(!this.d.a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (cvg exception) {
                        // Decoding errors surface unchecked; an IOException is first wrapped in a
                        // cvg with its message.
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        throw new RuntimeException(new cvg(exception.getMessage()));
                    }
                }

                // The parsed values live in this instance; the return value is just the default
                // instance.
                result = DEFAULT_INSTANCE;
                break;
            }
            case 3:
                result = null;
                break;
            case 4:
                result = new SyncSettings();
                break;
            case 5:
                result = new cut((byte[][][][][][]) null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                // Double-checked locking on the volatile field yields a single cty even when first
                // calls run concurrently.
                if(PARSER == null) {
                    synchronized(SyncSettings.class) {
                        if(PARSER == null) {
                            PARSER = new cty(DEFAULT_INSTANCE);
                        }
                    }
                }

                result = PARSER;
                break;
            default:
                throw new UnsupportedOperationException();
        }

        return result;
    }
}
