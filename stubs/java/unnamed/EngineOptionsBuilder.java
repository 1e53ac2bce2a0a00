// Stand-in for the network engine's builder; the engine is the Java engine built by JavaEngineBuilder.
package unnamed;

import android.content.Context;

/** Collects the engine's options and builds it. */
public class EngineOptionsBuilder {
    protected final EngineBuilder builder;

    public EngineOptionsBuilder(Context context) {
        this(new JavaEngineBuilder(context, (byte) 0));
    }

    public EngineOptionsBuilder(EngineBuilder builder) {
        this.builder = builder;
    }

    /** The Java engine speaks no QUIC, so only the host is kept. */
    public EngineOptionsBuilder addQuicHint(String host, int port, int alternatePort) {
        return addHint(host);
    }

    public EngineOptionsBuilder addHint(String host) {
        builder.addQuicHintHost(host);
        return this;
    }

    public EngineOptionsBuilder enableCache(int cacheMode, long maxSize) {
        return setOption(cacheMode, maxSize);
    }

    /** Sets the cache mode; the Java engine has no cache size. */
    public EngineOptionsBuilder setOption(int cacheMode, long maxSize) {
        builder.setCacheMode(cacheMode);
        return this;
    }

    public EngineOptionsBuilder setStoragePath(String path) {
        builder.setStoragePath(path);
        return this;
    }

    public EngineBase build() {
        return builder.build();
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "59.0.10" is newer than "59.0.9".
     * A version with more parts is newer when the shared parts are equal.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            int order = Integer.compare(Integer.parseInt(a[i]), Integer.parseInt(b[i]));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(a.length, b.length);
    }
}
