/*
 * Builds the network engine from three injected providers: a context, a set of QUIC hints and a
 * set of cache settings. Every hint is passed to the options builder. The cache set must be empty
 * or hold exactly one setting. An enabled setting puts the storage path in a directory under the
 * app cache dir. A disabled setting calls enableCache with 0 and 0L. An empty set makes no cache
 * calls at all.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class EngineFactory implements Provider {
    private Provider contextProvider;
    private Provider cacheConfigProvider;
    private Provider hintsProvider;

    /**
     * The arguments come in the order context, hints, cache settings, which differs from the order
     * the fields are declared in.
     */
    public EngineFactory(Provider contextProvider, Provider hintsProvider, Provider cacheConfigProvider) {
        this.contextProvider = contextProvider;
        this.hintsProvider = hintsProvider;
        this.cacheConfigProvider = cacheConfigProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Set hints = (Set) this.hintsProvider.get();
        Set cacheConfig = (Set) this.cacheConfigProvider.get();
        EngineOptionsBuilder builder = new EngineOptionsBuilder(context);
        for (QuicHint hint : (Set<QuicHint>) hints) {
            builder.addQuicHint(hint.host(), hint.port(), hint.alternatePort());
        }
        if (!cacheConfig.isEmpty()) {
            Iterator iterator = cacheConfig.iterator();
            CacheSettings config = (CacheSettings) iterator.next();
            // A second cache setting is an error. The message lists at most five elements, then ",
            // ..." if more remain; seven settings a to g give <a, b, c, d, e, ...>.
            if (iterator.hasNext()) {
                StringBuilder append = new StringBuilder("expected one element but was: <").append(config);
                for (int index = 0; index < 4 && iterator.hasNext(); index++) {
                    append.append(", ").append(iterator.next());
                }
                if (iterator.hasNext()) {
                    append.append(", ...");
                }
                throw new IllegalArgumentException(append.append('>').toString());
            }
            if (config.isEnabled()) {
                File cacheDir = new File(context.getCacheDir(), config.directoryName());
                // Creates the directory along with any missing parents before its absolute path is
                // given to the builder.
                cacheDir.mkdirs();
                builder.setStoragePath(cacheDir.getAbsolutePath());
                builder.enableCache(2, 1000L);
            } else {
                builder.enableCache(0, 0L);
            }
        }
        return (daf) ColorUtilsCompat.requireNonNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
