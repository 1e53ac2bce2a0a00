// Stand-in for the snackbar library's immutable snackbar description.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What one snackbar shows and whom it tells of its dismissal. */
public final class SnackbarSpec {
    public final String message;
    public final int duration;
    public final List<SnackbarButton> buttons;
    public final SnackbarCallback callback;

    public SnackbarSpec(SnackbarSpecBuilder builder) {
        this.message = builder.message;
        this.duration = builder.duration;
        this.buttons = Collections.unmodifiableList(new ArrayList<>(builder.buttons));
        this.callback = builder.callback;
    }
}
