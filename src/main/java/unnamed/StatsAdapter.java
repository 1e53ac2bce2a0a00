/*
 * Builds a ServiceMetric per named HealthStats entry from two measurements, converted through
 * EqualityUtil.toInteger, and merges two ServiceMetrics field by field with EqualityUtil.combine,
 * keeping the left id. Results judged empty by EqualityUtil.isEmpty become null so HealthAdapter
 * drops them.
 */
package unnamed;

import android.os.health.HealthStats;

// Converts service stat metrics into Primes data structures.
public final class StatsAdapter extends HealthAdapter {

  public static final StatsAdapter INSTANCE = new StatsAdapter();

  private StatsAdapter() {
    super(ServiceMetric.class);
  }

  @Override
  final String keyOf(ParamsCodec param) {
    return ((ServiceMetric) param).id.name;
  }

  @Override
  final ParamsCodec merge(ParamsCodec param1, ParamsCodec param2) {
    ServiceMetric left = (ServiceMetric) param1;
    ServiceMetric right = (ServiceMetric) param2;
    // A missing side returns left unchanged, as when mergeArrays found no right entry with that
    // name.
    if (left == null || right == null) {
      return left;
    }
    ServiceMetric merged = new ServiceMetric();
    merged.id = left.id;
    merged.startServiceCount = EqualityUtil.combine(left.startServiceCount, right.startServiceCount);
    merged.launchCount = EqualityUtil.combine(left.launchCount, right.launchCount);
    return EqualityUtil.isEmpty(merged) ? null : merged;
  }

  @Override
  final ParamsCodec create(String name, Object obj) {
    HealthStats stats = (HealthStats) obj;
    ServiceMetric stat = new ServiceMetric();
    // Keys 50001 and 50002 fill the start-service and launch counts.
    stat.startServiceCount = EqualityUtil.toInteger(EqualityUtil.measurement(stats, 50001));
    stat.launchCount = EqualityUtil.toInteger(EqualityUtil.measurement(stats, 50002));
    stat.id = EqualityUtil.hashedName(name);
    return EqualityUtil.isEmpty(stat) ? null : stat;
  }
}
