// Stand-in for Play services' API-client builder.
package unnamed;

import android.content.Context;

/** Builds an API client for one API. */
public final class ApiClientBuilder {
    private final Context context;
    private ApiDefinition api;

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    public ApiClientBuilder addApi(ApiDefinition api) {
        this.api = api;
        return this;
    }

    public DefaultAccount build() {
        return new DefaultAccount(context, api);
    }
}
