/*
 * Takes one HealthStats snapshot for the app's uid, stores it in place of the previous one, and
 * reports the difference between the two as a metric. HealthStatsTracker submits one capture per
 * activity pause or stop, each with a reason code. The whole run holds the tracker's lock, so
 * captures are serialized with each other and with unregistering. A first capture, or one after a
 * session or version change or a clock mismatch, is only stored as a baseline for the next one.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.health.HealthStats;
import android.os.health.SystemHealthManager;
import android.util.Base64;

final class HealthStatsCapture implements Runnable {

    private String label;

    private int reason;

    private HealthStatsTracker tracker;

    private boolean allowSend;

    HealthStatsCapture(HealthStatsTracker tracker, int reason) {
        this.tracker = tracker;
        this.reason = reason;
        this.label = null;
        this.allowSend = true;
    }

    /**
     * Captures the current health stats, persists them and reports the delta to the previously
     * persisted capture.
     */
    @Override
    public final void run() {
        EqualityUtil.assertBackgroundThread();
        tracker.lock.lock();
        try {
            // Returning here still releases the lock in the outer finally block.
            if (tracker.disabled) {
                return;
            }

            // Record some additional minimal bookkeeping.
            long wall = tracker.wallClock.readMillis();
            // Both clocks are read together so the stored pair can later be compared with a fresh
            // pair to spot reboots and wall-clock jumps.
            long elapsed = tracker.elapsedClock.readMillis();
            Long sessionStart = ((ProcessInfo) tracker.processInfo.get()).sessionStart;
            String versionName = ((ProcessInfo) tracker.processInfo.get()).versionName;
            // Only a hash of the version name is kept; a null name gives a null hash, which later
            // matches only another null hash.
            Long versionHash = versionName == null ? null
                    : Long.valueOf(versionName.hashCode());

            NormalizerHolder normalizerHolder = tracker.statsConfig;
            Context context = tracker.application;
            long start = SystemClock.elapsedRealtime();
            // SystemHealthManager snapshots need API 24, which HealthStatsTracker.getInstance
            // checks before any tracker exists.
            HealthStats healthStats =
                    ((SystemHealthManager) context.getSystemService("systemhealth")).takeMyUidSnapshot();
            long elapsed2 = SystemClock.elapsedRealtime() - start;
            new StringBuilder(49).append("HealthStats capture took ").append(elapsed2).append(" ms.");
            SystemClock.elapsedRealtime();
            HealthStatsMetric stats = EqualityUtil.toProto(healthStats);
            EqualityUtil.normalize(stats, normalizerHolder.normalizer);
            SystemClock.elapsedRealtime();
            // Read the last stats and construct an object to store its fields.
            BatteryStatsHolder holder = tracker.storage;
            StatsRecord record = new StatsRecord();
            StatsSnapshot lastSnapshot = null;
            // The old record must be read before the new one overwrites the same "stats" key; if
            // nothing is stored, lastSnapshot stays null and this run only saves a baseline.
            if (holder.stats.read("stats", record)) {
                lastSnapshot =
                        new StatsSnapshot(record.stats, record.wallClock, record.elapsed, record.sessionStart,
                                record.versionHash, record.reason);
            }

            // Replace the current stats with the new values.
            Integer reason = Integer.valueOf(this.reason);
            StatsRecord statsRecord = new StatsRecord();
            statsRecord.stats = stats;
            statsRecord.wallClock = wall;
            statsRecord.elapsed = elapsed;
            statsRecord.sessionStart = sessionStart;
            statsRecord.versionHash = versionHash;
            statsRecord.reason = reason;
            PersistentStore preferencesWrapper = holder.stats;
            byte[] params = ParamsCodec.encode((ParamsCodec) TransitionCompat.checkNotNull(statsRecord));
            // The stored array is the encoded record preceded by one byte of value 1, so it is one
            // element longer than params.
            byte[] encoded = new byte[params.length + 1];
            encoded[0] = 1;
            System.arraycopy(params, 0, encoded, 1, params.length);
            // commit writes synchronously and returns false on failure, and then collection is
            // turned off instead of comparing.
            if (!preferencesWrapper.preferences.edit().putString("stats", Base64.encodeToString(encoded, 0))
                    .commit()) {
                // Disable collection if the data can not be persisted.
                tracker.lock.lock();
                // The lock is reentrant, so this thread takes it a second time; it is released
                // here and again in the outer finally. Stored preferences are cleared only if the
                // tracker was still started.
                try {
                    if (tracker.started) {
                        ActivityCallbacksHolder.getInstance(tracker.application).removeListener(tracker);
                        tracker.started = false;

                        // Remove anything that may be there.
                        tracker.storage.stats.preferences.edit().clear().commit();
                    }
                } finally {
                    tracker.lock.unlock();
                }
            } else if (lastSnapshot != null) {
                // Only compare with a capture from the same session and version.
                boolean sameSession = sessionStart == null ? lastSnapshot.sessionStart == null : sessionStart
                        .equals(lastSnapshot.sessionStart);
                boolean sameVersion = versionHash == null ? lastSnapshot.versionHash == null : versionHash
                        .equals(lastSnapshot.versionHash);
                if (sameSession && sameVersion) {
                    // Check that both clocks advanced consistently since the last capture.
                    boolean sameEvent;
                    // Without both stored times the clocks can't be compared, so nothing is
                    // reported.
                    if (lastSnapshot.wallClock == null || lastSnapshot.elapsed == null) {
                        sameEvent = false;
                    } else {
                        long wallDiff = wall - lastSnapshot.wallClock;
                        long elapsedDiff = elapsed - lastSnapshot.elapsed;
                        // Elapsed time must have moved forward, which fails after a reboot resets
                        // it, and wall time must match it within 25 ms or within the relative
                        // tolerance. Example: elapsedDiff 1,000,000 and wallDiff 1,000,030 differ
                        // by 30, above 25, but 30 / 1,000,000 = 3.0e-5 is within tolerance, so the
                        // capture is accepted.
                        sameEvent = elapsedDiff > 0 && (Math.abs(wallDiff - elapsedDiff) < 25
                                || (double) Math.abs(wallDiff - elapsedDiff) / elapsedDiff <= 3.472222222222222e-05);
                    }
                    if (sameEvent) {
                        // Obtain the metric which represents the delta between the previous
                        // state and the
                        // new one.
                        HealthStatsMetric delta = EqualityUtil.subtract(stats, lastSnapshot.stats);
                        EqualityUtil.normalizeInPlace(delta, tracker.statsConfig.normalizer);
                        // A delta with no positive duration is dropped and nothing is dispatched.
                        if (delta.durationMillis != null && delta.durationMillis.longValue() > 0) {
                            int previousReason = lastSnapshot.reason;
                            // Unboxing is safe here because sameEvent is true only when the stored
                            // wall clock is non-null.
                            long start2 = lastSnapshot.wallClock;
                            // Build the event and its wrappers.
                            HealthStatsEvent event = new HealthStatsEvent();
                            event.durationMillis = wall - start2;
                            event.previousReason = previousReason;
                            event.reason = reason;
                            event.timestampMillis = wall;
                            event.stats = delta;
                            HealthStatsWrapper wrapper = new HealthStatsWrapper();
                            wrapper.event = event;
                            MetricEvent2 metricEvent = new MetricEvent2();
                            metricEvent.healthStats = wrapper;
                            // label is always null and allowSend always true, as the constructor
                            // fixes them.
                            tracker.dispatch(label, allowSend, metricEvent, null);
                        }
                    }
                }
            }
        } finally {
            tracker.lock.unlock();
        }
    }
}
