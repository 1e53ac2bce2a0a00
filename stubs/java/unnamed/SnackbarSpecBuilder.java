// Stand-in for the snackbar library's description builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects what a snackbar shows; SnackbarSpec copies it. */
public final class SnackbarSpecBuilder {
    public String message;
    /** How long it shows, in milliseconds. */
    public int duration;
    public final List<SnackbarButton> buttons = new ArrayList<>();
    public SnackbarCallback callback;

    /** @param host the host that will show the snackbar */
    public SnackbarSpecBuilder(SnackbarHost host) {
    }
}
