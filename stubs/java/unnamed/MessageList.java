// Stand-in for the lite message runtime: the list behind a repeated message field.
package unnamed;

public class MessageList<E> extends ObjectList<E> {
    public MessageList<E> mutableCopyWithCapacity(int capacity) {
        return (MessageList<E>) copyWithCapacity(capacity);
    }
}
