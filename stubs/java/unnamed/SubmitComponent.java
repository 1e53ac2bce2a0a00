// Stand-in for the Play-services wrapper's API-client builder.
package unnamed;

import android.content.Context;

/** Builds a client for the API added to it. */
public final class SubmitComponent {
    private final Context context;
    private ApiDefinition api;

    public SubmitComponent(Context context) {
        this.context = context;
    }

    public SubmitComponent configure(ApiDefinition api) {
        this.api = api;
        return this;
    }

    /** A new builder; the stand-in client signs in no account, so the account is not kept. */
    public SubmitComponent newTaskBuilder(AccountInfo account) {
        return new SubmitComponent(context);
    }

    public SubmitTask build() {
        return new WrappedClient(new ApiClientBuilder(context).addApi(api).build());
    }
}
