// Stand-in for the lite message runtime: the visitor that merges another message into this one.
package unnamed;

/**
 * A field set in the other message replaces this one's; lists are appended; sub-messages set in
 * both are merged.
 */
public final class MergeVisitor implements MessageVisitor, cuz {
    public static final MergeVisitor INSTANCE = new MergeVisitor();

    private MergeVisitor() {}

    @Override
    public int visitInt(boolean hasMine, int mine, boolean hasOther, int other) {
        return hasOther ? other : mine;
    }

    @Override
    public String visitString(boolean hasMine, String mine, boolean hasOther, String other) {
        return hasOther ? other : mine;
    }

    @Override
    public ObjectList visitList(ObjectList mine, ObjectList other) {
        return append(mine, other);
    }

    @Override
    public LongList visitLongList(LongList mine, LongList other) {
        return append(mine, other);
    }

    @Override
    public <T extends LiteMessage> T visitMessage(T mine, T other) {
        return LiteMessage.merge(mine, other);
    }

    @Override
    public int a(boolean hasMine, int mine, boolean hasOther, int other) {
        return hasOther ? other : mine;
    }

    @Override
    public long a(boolean hasMine, long mine, boolean hasOther, long other) {
        return hasOther ? other : mine;
    }

    @Override
    public boolean a(boolean hasMine, boolean mine, boolean hasOther, boolean other) {
        return hasOther ? other : mine;
    }

    @Override
    public String a(boolean hasMine, String mine, boolean hasOther, String other) {
        return hasOther ? other : mine;
    }

    @Override
    public cvf a(cvf mine, cvf other) {
        return append(mine, other);
    }

    @Override
    public <T extends LiteMessage> T a(T mine, T other) {
        return LiteMessage.merge(mine, other);
    }

    /** Returns mine with other's elements added, copying mine first when it is immutable. */
    @SuppressWarnings("unchecked")
    static <T extends ObjectList> T append(T mine, T other) {
        if (other.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty() && !other.isModifiable()) {
            return other;
        }
        T result = mine.isModifiable() ? mine : (T) mine.copyWithCapacity(mine.size() + other.size());
        result.addAll(other);
        return result;
    }
}
