// Stand-in for the Play-services wrapper's API-client builder factory.
package unnamed;

import android.content.Context;

/** Makes API-client builders. */
public final class ClientBuilderFactory {
    public SubmitComponent create(Context context) {
        return new SubmitComponent(context);
    }
}
