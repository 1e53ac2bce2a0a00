// Stand-in for the lite message runtime: the message base class of the obfuscated messages.
package unnamed;

/**
 * a(int, Object, Object) is dynamicMethod, a() the serialized size and a(cum) writeTo; d holds the
 * unknown fields and e the memoized size.
 */
public abstract class cus extends BaseMessage {
    protected cwf d = cwf.a;
    protected int e = -1;

    protected abstract Object a(int method, Object arg0, Object arg1);

    public abstract int a();

    public abstract void a(cum output);

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return a(method, arg0, arg1);
    }

    @Override
    public final int getSerializedSize() {
        return a();
    }

    @Override
    public final void writeTo(CodedWriter output) {
        a((cum) output);
    }

    @Override
    void mergeUnknownFields(LiteMessage other) {
        cwf source = ((cus) other).d;
        if (!source.isEmpty()) {
            if (d == cwf.a) {
                d = new cwf();
            }
            d.addAll(source);
        }
    }

    @Override
    void makeImmutable() {
        super.makeImmutable();
        d.b = false;
    }
}
