/*
 * A message in the protobuf wire format with one repeated field, items, which holds ItemEntry
 * values under field number 1. The static addItems and the reading branch of a(int, Object,
 * Object) grow the list in the same way before they append. a(int, Object, Object) dispatches on
 * an operation code. The other two a methods compute the encoded size and write the message, each
 * going through items in list order and handling d last.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ItemListMessage extends cus implements cvt {
    /**
     * PARSER is built lazily in operation branch 7; volatile makes the double-checked lock publish
     * a fully constructed cty to other threads.
     */
    private static volatile dy PARSER;
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private cvf items;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this block calls a on it and touches its d.
        ItemListMessage.DEFAULT_INSTANCE.a(er.Q, null, null);
        ItemListMessage.DEFAULT_INSTANCE.d.b = false;
    }

    public static void addItems(ItemListMessage message, cut builder) {
        // When items.a() is false, the list is replaced by items.d(n) before the add, where n is
        // 10 for an empty list and twice the size otherwise; for example, 4 items give 8.
        if (!message.items.a()) {
            message.items = message.items.d(message.items.size() == 0 ? 10 : (message.items.size() << 1));
        }
        message.items.add((ItemEntry) builder.e());
        return;
    }

    @Override
    protected final Object a(int i, Object obj, Object obj2) {
        Object result = this;
        // The operation code is shifted down by one, so code 1 selects case 0; any code outside 1
        // to 8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                result = ItemListMessage.DEFAULT_INSTANCE;
                break;
            case 1:
                ItemListMessage message = (ItemListMessage) obj2;
                this.items = ((cuz) obj).a(this.items, message.items);
                break;
            case 2:
                cuk input = (cuk) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                int done = 0;
                while (done == 0) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = 1;
                                break;
                            // Tag 10 is field 1 with wire type 2, the length-delimited form (1 <<
                            // 3 | 2), so each occurrence appends one ItemEntry parsed against
                            // ItemEntry.DEFAULT_INSTANCE.
                            case 10:
                                if (!this.items.a()) {
                                    this.items = this.items.d(this.items.size() == 0 ? 10 : (this.items.size() << 1));
                                }
                                this.items.add((ItemEntry) input.a(ItemEntry.DEFAULT_INSTANCE, extensionRegistryLite));
                                break;
                            default:
                                boolean parsed;
                                // Wire type 4 marks an end group and stops the loop without
                                // reaching d. Any other unmatched tag goes to d.a, and a false
                                // result from it also stops reading.
                                if ((tag & 7) == 4) {
                                    parsed = false;
                                } else {
                                    if (this.d == cwf.a) {
                                        this.d = new cwf();
                                    }

                                    parsed = this.d.a(tag, input);
                                }
                                if (!parsed) {
                                    done = 1;
                                }
                                break;
                        }
                    } catch (cvg e) {
                        // A cvg is rethrown wrapped in RuntimeException, and an IOException is
                        // first turned into a cvg carrying its message, so callers see one
                        // unchecked type either way.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new cvg(e2.getMessage()));
                    }
                }
                result = ItemListMessage.DEFAULT_INSTANCE;
                break;
            case 3:
                this.items.b();
                result = null;
                break;
            case 4:
                result = new ItemListMessage();
                break;

            case 5:
                result = new cut((float[][][][][][]) null);
                break;
            case 6:
                result = ItemListMessage.DEFAULT_INSTANCE;
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (ItemListMessage.class) {
                        if (PARSER == null) {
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

    private ItemListMessage() {
        this.items = cvv.b;
    }

    @Override
    public final int a() {
        int memoizedSize = e;
        // e caches the size, and -1 means it has not been computed yet; once stored, the value is
        // returned without walking the list again.
        if (memoizedSize != -1) {
            return memoizedSize;
        } else {
            memoizedSize = 0;
            for (int i = 0; i < items.size(); i++) {
                // Each entry adds cum.b(1, entry), so n entries contribute n terms before d.b() is
                // added and the total is kept in e.
                memoizedSize += cum.b(1, (cvr) items.get(i));
            }
            e = memoizedSize + d.b();
            return e;
        }
    }

    @Override
    public final void a(cum output) throws cuo, cvh {
        for (int i = 0; i < items.size(); i++) {
            output.a(1, (cvr) items.get(i));
        }
        d.a(output);
    }
}
