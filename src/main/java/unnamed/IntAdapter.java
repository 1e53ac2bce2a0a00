package unnamed;

// Converts integer metrics stats into Primes data structures.
public final class IntAdapter extends HealthAdapter {

  public static final IntAdapter INSTANCE = new IntAdapter();

  private IntAdapter() {
    super(CounterMetric.class);
  }

  @Override
  final String keyOf(ParamsCodec param) {
    // Counters with the same name are merged together by mergeArrays.
    return ((CounterMetric) param).id.name;
  }

  @Override
  final ParamsCodec merge(ParamsCodec param1, ParamsCodec param2) {
    CounterMetric left = (CounterMetric) param1;
    CounterMetric right = (CounterMetric) param2;
    // If either side is null, left is returned unchanged. A missing match therefore keeps the left
    // counter as is.
    if (left == null || right == null) {
      return left;
    }
    CounterMetric merged = new CounterMetric();
    merged.id = left.id;
    merged.count = EqualityUtil.combine(left.count, right.count);
    // A merged counter with no data becomes null, so mergeArrays leaves it out.
    return EqualityUtil.isEmpty(merged) ? null : merged;
  }

  @Override
  final ParamsCodec create(String name, Object obj) {
    long data = ((Long) obj).longValue();
    // If data is bigger than int max value it is not safe to cast it to int.
    int value = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, data));
    CounterMetric metric = new CounterMetric();
    metric.count = value;
    metric.id = EqualityUtil.hashedName(name);
    return EqualityUtil.isEmpty(metric) ? null : metric;
  }
}
