/*
 * TimeSource for wall-clock time, which can jump when the device clock is changed.
 */
package unnamed;

final class WallClock implements TimeSource {
    WallClock() {
    }

    @Override
    public final long readMillis() {
        return System.currentTimeMillis();
    }
}
