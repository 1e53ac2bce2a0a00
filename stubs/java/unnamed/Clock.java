// Stand-in for Play services' clock type.
package unnamed;

/** Wall-clock and since-boot time. */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
