/*
 * A message in the protobuf wire format that groups five optional sub-messages. Each one is set,
 * merged, read, sized and written under its own presence bit in bitField. Masks and field numbers
 * pair up as 1/1 cropOptions, 2/2 filterOptions, 4/3 glareOptions, 16/5 exposureOptions and 32/6
 * qualityOptions. Every path must use the same pair for a field, or a set field would be skipped
 * or misread. The static setters take the built value from a cut, and the write and size methods
 * treat a null field as its type's DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ScannerSettings extends cus implements cvt {
    private static volatile dy PARSER;
    public static final ScannerSettings DEFAULT_INSTANCE = new ScannerSettings();
    /**
     * The presence bits are 1, 2, 4, 16 and 32. When a field's bit is set, the field is written
     * and counted even if the field itself is null.
     */
    private int bitField;
    /**
     * Each option field starts out null, because the constructor sets nothing; the write and size
     * methods read a null field as the matching DEFAULT_INSTANCE.
     */
    private ScanCount cropOptions;
    private ScanToggle filterOptions;
    private ScanStatus glareOptions;
    private ScanConfig exposureOptions;
    private ScanStateMessage qualityOptions;

    static {
        ScannerSettings.DEFAULT_INSTANCE.a(er.Q, null, null);
        ScannerSettings.DEFAULT_INSTANCE.d.b = false;
    }

    /**
     * Each setter replaces the field with builder.e() cast to the field's type and sets its bit.
     * If the builder yields another type, the cast fails with ClassCastException.
     */
    public static void setCropOptions(ScannerSettings message, cut builder) {
        message.cropOptions = (ScanCount) builder.e();
        message.bitField |= 1;
    }

    public static void setFilterOptions(ScannerSettings message, cut builder) {
        message.filterOptions = (ScanToggle) builder.e();
        message.bitField |= 2;
    }

    public static void setGlareOptions(ScannerSettings message, cut builder) {
        message.glareOptions = (ScanStatus) builder.e();
        message.bitField |= 4;
    }

    /**
     * exposureOptions uses mask 16 with field number 5, so mask and field number cannot be derived
     * from each other here.
     */
    public static void setExposureOptions(ScannerSettings message, cut builder) {
        message.exposureOptions = (ScanConfig) builder.e();
        message.bitField |= 16;
    }

    public static void setQualityOptions(ScannerSettings message, cut builder) {
        message.qualityOptions = (ScanStateMessage) builder.e();
        message.bitField |= 32;
    }

    @Override
    protected final Object a(int i, Object obj, Object obj2) {
        Object result = this;
        // Operation codes are offset by one, so code 2 reaches case 1, the visitor merge; codes
        // outside 1 to 8 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                result = ScannerSettings.DEFAULT_INSTANCE;
                break;

            case 1:
                cuz visitor = (cuz) obj;
                ScannerSettings settings = (ScannerSettings) obj2;
                // Each sub-message is combined by visitor.a from this message's value and the
                // other settings' value. Only when visitor is cuy.a are the other's presence bits
                // OR-ed into this one.
                this.cropOptions = (ScanCount) visitor.a(this.cropOptions, settings.cropOptions);
                this.filterOptions = (ScanToggle) visitor.a(this.filterOptions, settings.filterOptions);
                this.glareOptions = (ScanStatus) visitor.a(this.glareOptions, settings.glareOptions);
                this.exposureOptions = (ScanConfig) visitor.a(this.exposureOptions, settings.exposureOptions);
                this.qualityOptions = (ScanStateMessage) visitor.a(this.qualityOptions, settings.qualityOptions);
                if (visitor == cuy.a) {
                    this.bitField |= settings.bitField;
                }
                break;

            case 2:
                cuk input = (cuk) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean doneReading = false;

                while (!doneReading) {
                    try {
                        // Each tag is (field number << 3) | 2 for these length-delimited
                        // sub-messages: 10 for field 1, 18 for field 2, 26 for field 3, 42 for
                        // field 5 and 50 for field 6.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                doneReading = true;
                                break;

                            case 10: {
                                // An already set field is merged with the newly read one.
                                cut messageBuilder;
                                // When bit 1 is already set, a builder is obtained from the
                                // current cropOptions through a(er.S, null, null) and seeded with
                                // that value before anything new is read.
                                if ((this.bitField & 1) == 1) {
                                    cus current = this.cropOptions;
                                    messageBuilder = (cut) current.a(er.S, null, null);
                                    messageBuilder.a(current);
                                } else {
                                    messageBuilder = null;
                                }
                                // The builder must be filled before this line overwrites
                                // cropOptions, because afterwards only the builder still holds the
                                // old value. Its d() result then becomes the field.
                                this.cropOptions = (ScanCount) input.a(ScanCount.DEFAULT_INSTANCE, extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.a(this.cropOptions);
                                    this.cropOptions = (ScanCount) messageBuilder.d();
                                }
                                // The bit is set whether or not a merge happened, so the first
                                // occurrence alone marks the field as present.
                                this.bitField |= 1;
                                break;
                            }

                            case 18: {
                                cut messageBuilder;
                                // Same steps as field 1, using mask 2 and ScanToggle.
                                if ((this.bitField & 2) == 2) {
                                    cus current = this.filterOptions;
                                    messageBuilder = (cut) current.a(er.S, null, null);
                                    messageBuilder.a(current);
                                } else {
                                    messageBuilder = null;
                                }

                                this.filterOptions = (ScanToggle) input.a(ScanToggle.DEFAULT_INSTANCE, extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.a(this.filterOptions);
                                    this.filterOptions = (ScanToggle) messageBuilder.d();
                                }
                                this.bitField |= 2;
                                break;
                            }

                            case 26: {
                                cut messageBuilder;
                                // Same steps for field 3, using mask 4 and ScanStatus.
                                if ((this.bitField & 4) == 4) {
                                    cus current = this.glareOptions;
                                    messageBuilder = (cut) current.a(er.S, null, null);
                                    messageBuilder.a(current);
                                } else {
                                    messageBuilder = null;
                                }

                                this.glareOptions = (ScanStatus) input.a(
                                        ScanStatus.DEFAULT_INSTANCE, extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.a(this.glareOptions);
                                    this.glareOptions = (ScanStatus) messageBuilder.d();
                                }
                                this.bitField |= 4;
                                break;
                            }

                            case 42: {
                                cut messageBuilder;
                                // Field 5 is tracked by mask 16, matching the setter and the
                                // writer for exposureOptions.
                                if ((this.bitField & 16) == 16) {
                                    cus current = this.exposureOptions;
                                    messageBuilder = (cut) current.a(er.S, null, null);
                                    messageBuilder.a(current);
                                } else {
                                    messageBuilder = null;
                                }

                                this.exposureOptions = (ScanConfig) input.a(ScanConfig.DEFAULT_INSTANCE, extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.a(this.exposureOptions);
                                    this.exposureOptions = (ScanConfig) messageBuilder.d();
                                }
                                this.bitField |= 16;
                                break;
                            }

                            case 50: {
                                cut messageBuilder;
                                // Field 6 uses mask 32 and parses a ScanStateMessage against its
                                // DEFAULT_INSTANCE.
                                if ((this.bitField & 32) == 32) {
                                    cus current = this.qualityOptions;
                                    messageBuilder = (cut) current.a(er.S, null, null);
                                    messageBuilder.a(current);
                                } else {
                                    messageBuilder = null;
                                }

                                this.qualityOptions = (ScanStateMessage) input.a(ScanStateMessage.DEFAULT_INSTANCE, extensionRegistryLite);
                                if (messageBuilder != null) {
                                    messageBuilder.a(this.qualityOptions);
                                    this.qualityOptions = (ScanStateMessage) messageBuilder.d();
                                }
                                this.bitField |= 32;
                                break;
                            }

                            default: {
                                boolean parsed;
                                // An end-group tag (wire type 4) ends reading without reaching d.
                                // Other unmatched tags go to d.a, after d is replaced by a new cwf
                                // if it is still cwf.a, and a false result from d.a also ends the
                                // loop.
                                if ((tag & 7) == 4) {
                                    parsed = false;
                                } else {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }
                                    parsed = this.d.a(tag, input);
                                }
                                if (!parsed) {
                                    doneReading = true;
                                }
                                break;
                            }
                        }
                    } catch (cvg e) {
                        // Errors surface as a RuntimeException wrapping a cvg; an IOException's
                        // message is carried into a new cvg first.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new cvg(e.getMessage()));
                    }
                }
                result = ScannerSettings.DEFAULT_INSTANCE;
                break;

            case 3:
                result = null;
                break;

            case 4:
                result = new ScannerSettings();
                break;

            case 5:
                result = new cut((byte[][][][][][][]) null);
                break;

            case 6:
                result = ScannerSettings.DEFAULT_INSTANCE;
                break;

            case 7:
                // PARSER is made once with double-checked locking; volatile keeps other threads
                // from seeing a cty that is only partly built.
                if (PARSER == null) {
                    synchronized (ScannerSettings.class) {
                        if (PARSER == null) {
                            ScannerSettings.PARSER = new cty(DEFAULT_INSTANCE);
                        }
                    }
                }
                result = ScannerSettings.PARSER;
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private ScannerSettings() {
    }

    @Override
    public final void a(cum codedOutputStream) throws cuo, cvh {
        // Fields are written in field-number order 1, 2, 3, 5 and 6, each only when its bit is
        // set, and d is written last.
        if ((this.bitField & 1) == 1) {
            // A null field whose bit is set is written as ScanCount.DEFAULT_INSTANCE. The size
            // method uses the same substitute, so the computed size and the written output agree.
            codedOutputStream.a(1, this.cropOptions == null ? ScanCount.DEFAULT_INSTANCE : this.cropOptions);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.a(2,
                               this.filterOptions == null ? ScanToggle.DEFAULT_INSTANCE : this.filterOptions);
        }

        if ((this.bitField & 4) == 4) {
            codedOutputStream.a(3, this.glareOptions == null ? ScanStatus.DEFAULT_INSTANCE : this.glareOptions);
        }
        if ((this.bitField & 16) == 16) {
            codedOutputStream.a(5, this.exposureOptions == null ? ScanConfig.DEFAULT_INSTANCE : this.exposureOptions);
        }

        if ((this.bitField & 32) == 32) {
            codedOutputStream.a(6, this.qualityOptions == null ? ScanStateMessage.DEFAULT_INSTANCE : this.qualityOptions);
        }
        this.d.a(codedOutputStream);
    }

    @Override
    public final int a() {
        int i = 0;
        // e caches the encoded size, and -1 means it has not been computed, so later calls return
        // the stored total directly.
        int memoizedSize = this.e;
        if (memoizedSize == -1) {
            memoizedSize = 0;
            if ((this.bitField & 1) == 1) {
                // Each set field adds cum.b for its field number and value, with the same
                // DEFAULT_INSTANCE substitution that the writer uses.
                memoizedSize = 0 + cum.b(1,
                                                               this.cropOptions == null ? ScanCount.DEFAULT_INSTANCE : this.cropOptions);
            }

            if ((this.bitField & 2) == 2) {
                memoizedSize += cum.b(2,
                                                               this.filterOptions == null ? ScanToggle.DEFAULT_INSTANCE : this.filterOptions);
            }

            if ((this.bitField & 4) == 4) {
                memoizedSize += cum.b(3,
                                                               this.glareOptions == null ? ScanStatus.DEFAULT_INSTANCE : this.glareOptions);
            }

            if ((this.bitField & 16) == 16) {
                memoizedSize += cum.b(5,
                                                               this.exposureOptions == null ? ScanConfig.DEFAULT_INSTANCE : this.exposureOptions);
            }

            if ((this.bitField & 32) == 32) {
                // i carries the running sum through the last optional field, so d.b() is added
                // exactly once in both branches; for example, a field sum of 12 and a d.b() of 3
                // store 15 in e.
                i = memoizedSize + cum.b(6,
                                                               this.qualityOptions == null ? ScanStateMessage.DEFAULT_INSTANCE : this.qualityOptions);
            } else {
                i = memoizedSize;
            }
            memoizedSize = i + this.d.b();
            this.e = memoizedSize;
        }
        return memoizedSize;
    }
}
