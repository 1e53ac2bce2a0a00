// Stand-in for the lite message runtime: the default-instance parser of the obfuscated messages.
package unnamed;

public final class cty extends DefaultInstanceParser implements dy {
    public cty(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
