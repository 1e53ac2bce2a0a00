// Stand-in for the lite message runtime's method ids, as the event handlers name them.
package unnamed;

public final class MessageOperation {
    public static final int NEW_BUILDER = MessageMethod.NEW_BUILDER;

    private MessageOperation() {}
}
