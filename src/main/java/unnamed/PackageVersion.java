/*
 * Returns this app's version code from the PackageManager. The result is cached in a static field
 * guarded by a single lock, so later calls skip the lookup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageVersion {
    private static Object lock;
    private static int cachedVersionCode;

    static {
        lock = new Object();
        cachedVersionCode = 0;
    }

    static int getVersionCode(Context context) {

        synchronized (lock) {

            // 0 means not cached yet. A package whose real version code is 0 is therefore looked
            // up on every call.
            if (cachedVersionCode == 0) {
                final PackageManager packageManager = context.getPackageManager();

                String packageName = context.getPackageName();

                try {
                    PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                    cachedVersionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException exception) {
                    // A failed lookup is rethrown as IllegalStateException, and the cache stays at
                    // 0.
                    throw new IllegalStateException("Cannot determine package version");
                }
            }
            return cachedVersionCode;
        }
    }
}
