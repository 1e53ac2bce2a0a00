/*
 * Converts each named HealthStats entry into a ProcessMetric built from six measurements, keys
 * 30001 through 30006, and merges two ProcessMetrics by combining each of those six fields with
 * EqualityUtil.combine while keeping the left id. Both create and merge return null for a metric
 * EqualityUtil.isEmpty rejects, so HealthAdapter's fromMap and mergeArrays leave it out. Instances
 * are matched by id.name in keyOf.
 */
package unnamed;

import android.os.health.HealthStats;

public final class SystemAdapter extends HealthAdapter {

  public static final SystemAdapter INSTANCE = new SystemAdapter();

  private SystemAdapter() {
    super(ProcessMetric.class);
  }

  @Override
  final String keyOf(ParamsCodec param) {
    return ((ProcessMetric) param).id.name;
  }

  @Override
  final ParamsCodec merge(ParamsCodec param1, ParamsCodec param2) {
    ProcessMetric left = (ProcessMetric) param1;
    ProcessMetric right = (ProcessMetric) param2;
    // If either side is null the left metric is returned as is, unmerged.
    if (left == null || right == null) {
      return left;
    }
    ProcessMetric system = new ProcessMetric();
    system.id = left.id;
    system.userTimeMs = EqualityUtil.combine(left.userTimeMs, right.userTimeMs);
    system.systemTimeMs = EqualityUtil.combine(left.systemTimeMs, right.systemTimeMs);
    system.startsCount = EqualityUtil.combine(left.startsCount, right.startsCount);
    system.crashesCount = EqualityUtil.combine(left.crashesCount, right.crashesCount);
    system.anrCount = EqualityUtil.combine(left.anrCount, right.anrCount);
    system.foregroundMs = EqualityUtil.combine(left.foregroundMs, right.foregroundMs);
    return EqualityUtil.isEmpty(system) ? null : system;
  }

  @Override
  final ParamsCodec create(String dataTree, Object data) {
    HealthStats stats = (HealthStats) data;
    ProcessMetric system = new ProcessMetric();
    // Each field keeps whatever EqualityUtil.measurement returns for its key, without conversion.
    system.userTimeMs = EqualityUtil.measurement(stats, 30001);
    system.systemTimeMs = EqualityUtil.measurement(stats, 30002);
    system.startsCount = EqualityUtil.measurement(stats, 30003);
    system.crashesCount = EqualityUtil.measurement(stats, 30004);
    system.anrCount = EqualityUtil.measurement(stats, 30005);
    system.foregroundMs = EqualityUtil.measurement(stats, 30006);
    system.id = EqualityUtil.hashedName(dataTree);
    return EqualityUtil.isEmpty(system) ? null : system;
  }
}
