// Stand-in for a third-party app initializer that can't be had; it has nothing to set up here.
package com.google.co.ic.xr;

import android.app.Activity;

/**
 * Called once from the launcher activity's onCreate.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Activity activity) {
    }
}
