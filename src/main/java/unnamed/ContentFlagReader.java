/*
 * Reads named boolean flags through the context's content resolver, with false as the default
 * value.
 */
package unnamed;

import android.content.Context;

class ContentFlagReader {
    private Context context;

    public ContentFlagReader(Context context) {
        this.context = context;
    }

    public final boolean getFlag(String name) {
        return ContentFlags.getBoolean(this.context.getContentResolver(), name, false);
    }
}
