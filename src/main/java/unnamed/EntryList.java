/*
 * Holds an optional string label and a list of ThreeSectionMessage entries, reads them from tagged
 * input and writes them back out. A single dispatch method a(int, Object, Object) picks by its
 * first argument between returning the shared default instance, combining with another EntryList
 * through a visitor, parsing, creating a new instance or builder, and lazily building a parser.
 * Bit 1 of presenceBits tracks whether label was set, and both writing and sizing check it.
 * Entries are always written in list order, and the computed size is cached in the inherited field
 * e.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class EntryList extends cus implements cvt {
    public static final EntryList DEFAULT_INSTANCE = new EntryList();
    /**
     * Built once, on first request, under the class lock; volatile lets other threads see the
     * finished reference.
     */
    private static volatile dy PARSER;
    public int presenceBits;
    public String label = "";
    private cvf entries = cvv.b;

    static {
        DEFAULT_INSTANCE.a(er.Q, null, null);
        DEFAULT_INSTANCE.d.b = false;
    }

    private EntryList() {

    }

    /**
     * Emits field 1 only when bit 1 is set, then field 4 once per entry, then d, which collects
     * the tags the parser did not recognise.
     */
    @Override
    public final void a(cum output) throws cuo, cvh {
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.label);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.a(4, (cvr) this.entries.get(i));
        }
        this.d.a(output);
    }

    @Override
    public final int a() {
        // A value of -1 in e means the size is not yet computed; any other value is returned
        // without summing the fields again.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size = 0 + cum.b(1, this.label);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            size += cum.b(4, (cvr) this.entries.get(i));
        }
        size += this.d.b();
        this.e = size;
        return size;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        EntryList entryList;
        boolean parsed;
        // The selector is shifted down by one, so methodToInvoke 1 reaches case 0 and anything
        // outside 1 to 8 throws.
        switch (methodToInvoke - 1) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                cuz visitor = (cuz) arg0;
                entryList = (EntryList) arg1;
                this.label = visitor.a((this.presenceBits & 1) == 1, this.label,
                        (entryList.presenceBits & 1) == 1, entryList.label);
                this.entries = visitor.a(this.entries, entryList.entries);
                if (visitor == cuy.a) {
                    // Presence bits are unioned only for the visitor cuy.a; for example, 0 here
                    // and 1 there gives 1.
                    this.presenceBits |= entryList.presenceBits;
                }
                return this;
            case 2:
                entryList = this;
                cuk input = (cuk) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int a = input.a();
                        // Tags follow protobuf's field << 3 | wire type: 10 is field 1 and 34 is
                        // field 4, both length-delimited, and 0 ends the input.
                        switch (a) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String value = input.h();
                                this.presenceBits |= 1;
                                this.label = value;
                                break;
                            case 34:
                                // grow the list into a mutable copy before adding
                                if (!entryList.entries.a()) {
                                    cvf current = entryList.entries;
                                    int count = current.size();
                                    // The capacity argument is 10 for an empty list and twice the
                                    // size otherwise; for example, 6 entries give 12.
                                    entryList.entries = current.d(count == 0 ? 10 : count << 1);
                                }
                                entryList.entries.add((ThreeSectionMessage) input.a(ThreeSectionMessage.DEFAULT_INSTANCE, extensionRegistry));
                                break;
                            default:
                                // Wire type 4 ends a group and stops the loop. Other unknown tags
                                // go to d, which first gets its own cwf if it is still cwf.a, and
                                // a false return from d also stops the loop.
                                if ((a & 7) == 4) {
                                    parsed = false;
                                } else {
                                    if (entryList.d == cwf.a) {
                                        entryList.d = new cwf();
                                    }
                                    parsed = entryList.d.a(a, input);
                                }
                                if (!parsed) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new cvg(e2.getMessage()));
                    }
                }
                // parsing ends by handing back the default instance
                return DEFAULT_INSTANCE;
            case 3:
                this.entries.b();
                return null;
            case 4:
                return new EntryList();
            case 5:
                return new cut((byte[][][][][][][][]) null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (EntryList.class) {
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
     * Appends builder.e() to the given entryList's list in place. When a() on the list reports
     * false, the list is first grown the same way the parser grows it.
     */
    public static void addEntry(EntryList entryList, cut builder) {
        if (!entryList.entries.a()) {
            cvf current = entryList.entries;
            int count = current.size();
            entryList.entries = current.d(count == 0 ? 10 : count << 1);
        }
        entryList.entries.add((ThreeSectionMessage) builder.e());
    }
}
