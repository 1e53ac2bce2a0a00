// Stand-in for the nano message runtime: the lock that guards the nano messages' shared arrays.
package unnamed;

public final class Sync {
    public static final Object LOCK = new Object();

    private Sync() {}
}
