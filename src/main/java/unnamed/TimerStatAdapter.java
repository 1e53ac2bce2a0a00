/*
 * Adapts TimerStat values to TimerMetric, with creation and merging delegated to EqualityUtil and
 * matching done by name or hash.
 */
package unnamed;

import android.os.health.TimerStat;

// Converts timer stat metrics into Primes data structures.
public final class TimerStatAdapter extends HealthAdapter {

  public static final TimerStatAdapter INSTANCE = new TimerStatAdapter();

  private TimerStatAdapter() {
    super(TimerMetric.class);
  }

  @Override
  final String keyOf(ParamsCodec param) {
    TimerMetric stat = (TimerMetric) param;
    String name = stat.id.name;
    // After NameNormalizer clears names, the hex hash becomes the key, e.g. 255 gives ff, so
    // merging still pairs entries.
    return name == null ? Long.toHexString(stat.id.hash.longValue()) : name;
  }

  @Override
  final ParamsCodec merge(ParamsCodec param1, ParamsCodec param2) {
    return EqualityUtil.combineTimers((TimerMetric) param1, (TimerMetric) param2);
  }

  @Override
  final ParamsCodec create(String name, Object obj) {
    return EqualityUtil.createTimer(name, (TimerStat) obj);
  }
}
