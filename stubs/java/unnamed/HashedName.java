// Stand-in for a nano message of the performance monitor: a name, or its hash once normalized.
package unnamed;

public final class HashedName extends ParamsCodec {
    private static final String[] FIELDS = {"name", "hash"};
    public String name;
    public Long hash;
}
