// Stand-in for the lite message runtime's method ids, as the obfuscated messages name them.
package unnamed;

public final class er {
    public static final int Q = MessageMethod.MAKE_IMMUTABLE;
    public static final int S = MessageMethod.NEW_BUILDER;

    private er() {}
}
