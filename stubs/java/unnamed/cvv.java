// Stand-in for the lite message runtime: holds the shared empty list of the obfuscated messages.
package unnamed;

public final class cvv {
    public static final cvf b = new cvf();

    static {
        b.makeImmutable();
    }

    private cvv() {}
}
