// Stand-in for the lite message runtime: the visitor that a message's VISIT method hands its fields to.
package unnamed;

/** Each method gets this message's field and the other message's, and returns the new value. */
public interface MessageVisitor {
    int visitInt(boolean hasMine, int mine, boolean hasOther, int other);

    String visitString(boolean hasMine, String mine, boolean hasOther, String other);

    ObjectList visitList(ObjectList mine, ObjectList other);

    LongList visitLongList(LongList mine, LongList other);

    <T extends LiteMessage> T visitMessage(T mine, T other);
}
