/*
 * Builds a JavaEngine from an Android Context, checking cache modes, storage paths and QUIC hint
 * hosts. The constructor applies cache mode 0, which needs the storage path to be unset. For modes
 * 2 and 3, setStoragePath must be called before setCacheMode, because applyCacheMode checks the
 * path already stored. build composes a user-agent string from package and device details when
 * none is set, then returns a new engine.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class JavaEngineBuilder extends EngineBuilder {
    private String storagePath;
    private List quicHints;
    private Context context;
    private String userAgent;

    static {
        Pattern.compile("^[0-9\\.]*$");
    }

    private JavaEngineBuilder(Context context) {
        quicHints = new LinkedList();
        // The application context is kept, not the caller's, so the builder does not depend on the
        // lifetime of the component that created it.
        this.context = context.getApplicationContext();
        applyCacheMode(0);
    }

    public JavaEngineBuilder(Context context, byte param) {
        this(context);
    }

    private JavaEngineBuilder applyCacheMode(int mode) {

        // Modes 2 and 3 need a path. For example, setCacheMode(2) before setStoragePath throws.
        if ((mode == 3 || mode == 2) && this.storagePath == null) {

            throw new IllegalArgumentException("Storage path must be set");

        }

        // Other modes forbid a path, so after setStoragePath, setCacheMode(0) throws. A mode such
        // as 4 with a path set also fails here, before the unknown-mode check.
        if (!(mode == 3 || mode == 2) && this.storagePath != null) {

            throw new IllegalArgumentException("Storage path must not be set");

        }

        // Modes 0 to 3 all fall through to the return. Any other value with no path set, such as 4
        // or -1, throws.
        switch (mode) {

            case 0:

            case 1:

            case 2:

            case 3:

                return this;

            default:

                throw new IllegalArgumentException("Unknown cache mode");
        }

    }

    @Override
    public final EngineBuilder setStoragePath(String s) {

        // The directory must already exist. Passing null throws NullPointerException from the File
        // constructor.
        if (!new File(s).isDirectory()) {
            throw new IllegalArgumentException("Storage path must be set to existing directory");
        }

        storagePath = s;
        return this;
    }

    @Override
    public final EngineBuilder setCacheMode(int mode) {
        return applyCacheMode(mode);
    }

    @Override
    public final EngineBuilder addQuicHintHost(String host) {

        // Hosts containing a slash are rejected. For example, "example.com/x" throws.
        if (host.contains("/")) {
            throw new IllegalArgumentException("Illegal QUIC Hint Host: " + host);
        }
        quicHints.add(new QuicHint2());
        return this;
    }

    @Override
    public final JavaEngine build() {

        // Composed once, in the form "pkg/versionCode (Linux; U; Android release; locale; model;
        // Build/id; ...)".
        if (userAgent == null) {
            Context context = this.context;
            StringBuilder builder = new StringBuilder();
            // getVersionCode caches its lookup, so repeated builds do not query the PackageManager
            // again.
            builder.append(context.getPackageName()).append('/').append(PackageVersion.getVersionCode(context)).append(" (Linux; U; Android ").append(Build.VERSION.RELEASE).append("; ").append(Locale.getDefault().toString());

            String model = Build.MODEL;

            // An empty model or build ID is left out together with its separator.
            if (model.length() > 0) {
                builder.append("; ").append(model);
            }

            String id = Build.ID;

            if (id.length() > 0) {
                builder.append("; Build/").append(id);
            }
            userAgent = builder.append(";").append(" Cronet/").append("59.0.3056.4").append(')').toString();
        }
        JavaEngine engine = new JavaEngine('\0');
        return engine;
    }
}
