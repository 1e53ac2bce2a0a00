package unnamed;

/**
 * Millisecond clock. HealthStatsTracker reads one wall and one elapsed implementation per capture.
 */
interface TimeSource {
    /**
     * Returns a time based on some clock.
     */
    long readMillis();
}
