// Stand-in for a per-thread string-builder cache.
package unnamed;

/** Hands each thread one reusable StringBuilder. */
public final class StringBuilderCache {
    public static final ThreadLocal<CacheState> state = new ThreadLocal<CacheState>() {
        @Override
        protected CacheState initialValue() {
            return new CacheState();
        }
    };

    private StringBuilderCache() {}

    /** Returns the builder's text and releases the thread's builder when it was the one used. */
    public static String finish(StringBuilder builder) {
        CacheState cacheState = state.get();
        cacheState.depth--;
        String text = builder.toString();
        if (builder == cacheState.builder) {
            builder.setLength(0);
        }
        return text;
    }
}
