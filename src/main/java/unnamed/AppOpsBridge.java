/*
 * Adapts TransitionCompat's two hooks to Android's AppOpsManager, turning permission names into
 * app-op names and noting proxied ops.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

final class AppOpsBridge extends TransitionCompat {
    @Override
    public final String mapTransitionName(String str) {
        return AppOpsManager.permissionToOp(str);
    }

    @Override
    public final int resolveIdentifier(Context context, String str, String str2) {
        // Passes both strings straight to noteProxyOp and returns its mode.
        return context.getSystemService(AppOpsManager.class).noteProxyOp(str, str2);
    }
}
