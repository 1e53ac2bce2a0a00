// Stand-in for the monitor's stored health-stats snapshot value.
package unnamed;

/** The health stats of one capture with the clocks, session, version and reason it was taken at. */
final class StatsSnapshot {
    final HealthStatsMetric stats;
    final Long wallClock;
    final Long elapsed;
    final Long sessionStart;
    final Long versionHash;
    final Integer reason;

    StatsSnapshot(HealthStatsMetric stats, Long wallClock, Long elapsed, Long sessionStart,
            Long versionHash, Integer reason) {
        this.stats = stats;
        this.wallClock = wallClock;
        this.elapsed = elapsed;
        this.sessionStart = sessionStart;
        this.versionHash = versionHash;
        this.reason = reason;
    }
}
