// Stand-in for the social library's clock service.
package unnamed;

/** Wall-clock time, bound in the binder so that callers read time through one service. */
public final class CaptureCache {
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
