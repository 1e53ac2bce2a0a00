// Stand-in for Play services' help builder factory, which can't be had.
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;

/**
 * Starts a help request for a help-center context such as "android_default".
 */
public final class HelpBuilderProvider {
    public HelpBuilder newBuilder(String helpCenterContext) {
        return new HelpBuilder(new GoogleHelp(helpCenterContext));
    }
}
