/*
 * Abstract engine builder: cache mode, storage path and QUIC hint hosts, followed by build.
 */
package unnamed;

public abstract class EngineBuilder {
    public abstract EngineBuilder setCacheMode(int cacheMode);
    public abstract EngineBuilder addQuicHintHost(String host);
    public abstract JavaEngine build();
    public abstract EngineBuilder setStoragePath(String path);
}
