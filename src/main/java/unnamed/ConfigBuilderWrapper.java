/*
 * Wraps an EngineBuilder as an EngineOptionsBuilder. build is handed on to the wrapped builder,
 * and the option setters return this wrapper so that chained calls keep working.
 */
package unnamed;

public final class ConfigBuilderWrapper extends EngineOptionsBuilder {
    public ConfigBuilderWrapper(EngineBuilder b) {
        super(b);
    }

    @Override
    public final EngineBase build() {
        // builder is the inherited field set by super(b). Its JavaEngine result is returned here
        // as an EngineBase.
        return builder.build();
    }
    @Override
    public final EngineOptionsBuilder addQuicHint(String host, int port, int alternatePort) {
        super.addQuicHint(host, port, alternatePort);
        // Returning this rather than the superclass result keeps the chain on this wrapper.
        return this;
    }
    @Override
    public final EngineOptionsBuilder setOption(int key, long value) {
        super.setOption(key, value);
        return this;
    }
    @Override
    public final EngineOptionsBuilder addHint(String hint) {
        super.addHint(hint);
        return this;
    }
}
