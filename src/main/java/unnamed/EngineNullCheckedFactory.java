package unnamed;

import java.util.Set;

/**
 * Returns the engine from engineProvider and fails if it is null. setProvider is still called each
 * time.
 */
public final class EngineNullCheckedFactory implements byr {
    private byr engineProvider;
    private byr setProvider;

    public EngineNullCheckedFactory(byr engineProvider, byr setProvider) {
        this.engineProvider = engineProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object a() {
        daf engine = (daf) this.engineProvider.a();
        for (Object o : (Set) this.setProvider.a()) {
        }
        return (daf) ColorUtilsCompat.requireNonNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    }
}
