package unnamed;

public abstract class WrapperMessage extends ProtoMessage {
    /**
     * The held message; subclasses expose a message through unwrap().
     */
    public ProtoMessage wrapped;

    public abstract ProtoMessage unwrap();

    protected WrapperMessage() {
        super(null);
    }
}
