/*
 * Returns the engine from the wrapped engine provider, and throws the non-null provider message if
 * that is null. The second provider is still queried on every call.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

public final class EngineNullCheckedFactory implements Provider {
    private Provider engineProvider;
    private Provider setProvider;

    public EngineNullCheckedFactory(Provider engineProvider, Provider setProvider) {
        this.engineProvider = engineProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        daf engine = (daf) this.engineProvider.get();
        for (Object o : (Set) this.setProvider.get()) {
        }
        return (daf) ColorUtilsCompat.requireNonNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    }
}
