// Stand-in for the lite message runtime: the default-instance parser of the condition messages.
package unnamed;

public final class InstanceParser extends DefaultInstanceParser implements Outcome {
    public InstanceParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
