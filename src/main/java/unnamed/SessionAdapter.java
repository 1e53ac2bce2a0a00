/*
 * Turns each package's HealthStats into a PackageMetric holding service metrics and wakeup alarm
 * counters, delegating the nested parts to StatsAdapter and IntAdapter, and merges two such
 * metrics by merging those nested arrays. create and merge return null when the result is empty by
 * EqualityUtil.isEmpty, which makes HealthAdapter's fromMap and mergeArrays drop that entry.
 */
package unnamed;

import android.os.health.HealthStats;

import java.util.Map;

// Converts package health stats into Primes data structures.
public final class SessionAdapter extends HealthAdapter {

  public static final SessionAdapter INSTANCE = new SessionAdapter();

  private SessionAdapter() {
    super(PackageMetric.class);
  }

  @Override
  final String keyOf(ParamsCodec param) {
    return ((PackageMetric) param).id.name;
  }

  @Override
  final ParamsCodec merge(ParamsCodec param1, ParamsCodec param2) {
    PackageMetric left = (PackageMetric) param1;
    PackageMetric right = (PackageMetric) param2;
    // If either side is missing, left is kept unchanged.
    if (left == null || right == null) {
      return left;
    }
    PackageMetric merged = new PackageMetric();
    merged.id = left.id;
    ServiceMetric[] stats1 = left.services;
    ServiceMetric[] stats2 = right.services;
    merged.services = (ServiceMetric[]) StatsAdapter.INSTANCE.mergeArrays(stats1, stats2);
    CounterMetric[] values1 = left.wakeupAlarms;
    CounterMetric[] values2 = right.wakeupAlarms;
    merged.wakeupAlarms = (CounterMetric[]) IntAdapter.INSTANCE.mergeArrays(values1, values2);
    return EqualityUtil.isEmpty(merged) ? null : merged;
  }

  @Override
  final ParamsCodec create(String name, Object obj) {
    HealthStats stats = (HealthStats) obj;
    PackageMetric session = new PackageMetric();
    Map statsMap = EqualityUtil.nestedStats(stats, 40001);
    session.services = (ServiceMetric[]) StatsAdapter.INSTANCE.fromMap(statsMap);

    // Checking hasMeasurements first avoids reading an absent key; a null map makes fromMap return
    // null, leaving wakeupAlarms null.
    Map measurementMap = stats.hasMeasurements(40002) ? stats.getMeasurements(40002) : null;
    session.wakeupAlarms = (CounterMetric[]) IntAdapter.INSTANCE.fromMap(measurementMap);

    session.id = EqualityUtil.hashedName(name);
    return EqualityUtil.isEmpty(session) ? null : session;
  }
}
