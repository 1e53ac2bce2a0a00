// Stand-in for the lite message runtime: the merge visitor, as the obfuscated messages name it.
package unnamed;

public final class cuy {
    public static final MergeVisitor a = MergeVisitor.INSTANCE;

    private cuy() {}
}
