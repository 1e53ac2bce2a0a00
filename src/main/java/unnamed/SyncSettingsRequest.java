/*
 * Protobuf-lite style message holding one optional nested SyncSettings message as field 1, with
 * presence tracked by bit 1 of bitField0. setSettings builds the nested message from a cut and
 * marks it present. Writing and sizing substitute SyncSettings.DEFAULT_INSTANCE when the bit is
 * set but the field is null. When field 1 appears more than once in the input, later occurrences
 * are merged into the earlier one rather than replacing it, and unknown tags are kept in d and
 * written after the known field.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class SyncSettingsRequest extends cus implements cvt {
    public static final SyncSettingsRequest DEFAULT_INSTANCE;
    private static volatile dy PARSER;

    static {
        DEFAULT_INSTANCE = new SyncSettingsRequest();
    }

    static {
        DEFAULT_INSTANCE.a(er.Q, (Object)null, (Object)null);
        DEFAULT_INSTANCE.d.b = false;
    }

    private int bitField0;
    private SyncSettings settings;

    private SyncSettingsRequest() {
    }

    /**
     * Stores the result of builder.e() and sets bit 1, so the nested message is written even when
     * none of its own fields are set.
     */
    public static void setSettings(SyncSettingsRequest request, cut builder) {
        request.settings = (SyncSettings)builder.e();
        request.bitField0 |= 1;
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        int bitField0 = this.bitField0;
        int present = bitField0 & 1;
        if (present == 1) {
            SyncSettings settings;
            if (this.settings == null) {
                settings = SyncSettings.DEFAULT_INSTANCE;
            } else {
                settings = this.settings;
            }

            output.a(1, settings);
        }

        this.d.a(output);
    }

    @Override
    public final int a() {
        int size = this.e;
        if(size != -1) {
            return size;
        } else {
            int fieldsSize = 0;
            int bits = this.bitField0;
            int settingsFlag = 1;
            bits &= settingsFlag;
            if(bits == settingsFlag) {
                SyncSettings value;
                if(this.settings == null) {
                    value = SyncSettings.DEFAULT_INSTANCE;
                } else {
                    value = this.settings;
                }

                // settingsFlag is both the presence mask and field number 1 for cum.b; the nested
                // size comes from the chosen value, which is the default instance if settings is
                // null.
                int settingsSize = cum.b(settingsFlag, value);
                fieldsSize = 0 + settingsSize;
            }

            int unknownSize = this.d.b();
            size = fieldsSize + unknownSize;
            this.e = size;
            return size;
        }
    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        Object result;
        switch(method + -1) {
            case 0:
                result = DEFAULT_INSTANCE;
                break;
            case 1: {
                cuz visitor = (cuz)arg0;
                SyncSettingsRequest other = (SyncSettingsRequest)arg1;
                // Nested messages are merged through the visitor's two-argument overload, which
                // receives both settings references as they stand, null or not.
                this.settings = (SyncSettings)visitor.a(this.settings, other.settings);
                // Only the cuy.a visitor ORs in other's presence bit.
                if(visitor == cuy.a) {
                    this.bitField0 |= other.bitField0;
                }

                result = this;
                break;
            }
            case 2: {
                cuk input = (cuk)arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.a();
                        // Tag 10 is field 1 with wire type 2, a length-delimited nested message; 0
                        // marks end of input.
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge into the settings already read, if any.
                                cut builder;
                                // On a second occurrence, bit 1 is already set, so current holds
                                // the first message; a cut obtained from it via er.S is filled
                                // with it before the new message is read.
                                if((this.bitField0 & 1) == 1) {
                                    cus current = this.settings;
                                    cut existing = (cut)current.a(er.S, null, null);
                                    existing.a(current);
                                    builder = existing;
                                } else {
                                    builder = null;
                                }

                                this.settings = (SyncSettings)input.a(SyncSettings.DEFAULT_INSTANCE, registry);
                                // The cut then takes in the newly read message, and d() builds the
                                // combined message that replaces settings.
                                if(builder != null) {
                                    builder.a(this.settings);
                                    this.settings = (SyncSettings)builder.d();
                                }

                                this.bitField0 |= 1;
                                break;
                            }
                            default:
                                // An end-group tag stops the loop; other unknown tags go to d,
                                // created on first use in place of cwf.a, and a false return from
                                // d also stops it.
                                if((tag & 7) == 4) {
                                    done = true;
                                    break;
                                }

                                if(this.d == cwf.a) {
                                    this.d = new cwf();
                                }

                                if(!this.d.a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (cvg exception) {
                        // Both decoding failures surface as RuntimeException; an IOException is
                        // first wrapped in cvg with its message.
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        throw new RuntimeException(new cvg(exception.getMessage()));
                    }
                }

                // Fields were parsed into this instance, so the default instance returned here is
                // not the parsed message.
                result = DEFAULT_INSTANCE;
                break;
            }
            case 3:
                result = null;
                break;
            case 4:
                result = new SyncSettingsRequest();
                break;
            case 5:
                result = new cut((char[][][][][][]) null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                // Double-checked locking on the volatile PARSER creates a single cty for the
                // class.
                if(PARSER == null) {
                    synchronized(SyncSettingsRequest.class) {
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
