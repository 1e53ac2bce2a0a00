// Stand-in for a nano message of the performance monitor: a move to the foreground or background.
package unnamed;

public final class ForegroundEvent extends ParamsCodec {
    private static final String[] FIELDS = {"eventType"};
    public Integer eventType;
}
