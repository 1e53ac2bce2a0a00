// Stand-in for the lite message runtime: the builder, with the member names of the obfuscated messages.
package unnamed;

/** a(message) merges, d() builds and e() builds without the initialization check. */
public class cut extends MessageBuilder {
    public cut(Object prototype) {
        super(prototype);
    }

    public void a(LiteMessage other) {
        mergeFrom(other);
    }

    public LiteMessage d() {
        return build();
    }

    public LiteMessage e() {
        return buildPartial();
    }
}
