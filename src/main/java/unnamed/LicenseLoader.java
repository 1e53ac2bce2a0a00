/*
 * Background loader that reads the license metadata text, turns each line into a LicenseEntry and
 * delivers the list sorted by name. Each delivery caches the list, so a later start redelivers it
 * without reloading. Stopping the loader cancels any load in progress.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LicenseLoader extends BackgroundLoader {
    private List licenses;

    public LicenseLoader(Context context) {
        super(context.getApplicationContext());
    }

    private void deliverLicenses(List data) {
        this.licenses = data;
        super.deliverResult(data);
    }

    @Override
    protected final void onStartLoading() {
        if (this.licenses != null) {
            deliverLicenses(this.licenses);
        } else {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final Object loadInBackground() {
        Context context = this.context.getApplicationContext();
        String[] allMetadata = EqualityUtil.readText(context, "third_party_license_metadata", 0L, -1).split("\n");
        List licenses = new ArrayList(allMetadata.length);
        int length = allMetadata.length;
        int i = 0;
        while (i < length) {
            String metadata = allMetadata[i];
            int spaceIndex = metadata.indexOf(' ');
            // A line has the form "first:second name". The text before the first space splits on
            // ":" into two numbers, and the rest becomes the name. For "100:20 Foo Lib" that gives
            // bytes 100, revision 20 and name "Foo Lib".
            String[] parts = metadata.substring(0, spaceIndex).split(":");
            // Rejects a line unless it has exactly two colon-separated parts before a space that
            // is not the first character.
            TransitionCompat.checkState(parts.length == 2 && spaceIndex > 0, metadata.length() != 0 ? "Invalid license meta-data line:\n".concat(metadata) : new String("Invalid license meta-data line:\n"));
            licenses.add(new LicenseEntry(metadata.substring(spaceIndex + 1), Long.parseLong(parts[0]), Integer.parseInt(parts[1]), ""));
            i++;
        }
        // Sorting uses LicenseEntry.compareTo, which orders by library name ignoring case.
        Collections.sort(licenses);
        return licenses;
    }

    @Override
    public final void deliverResult(Object data) {
        deliverLicenses((List) data);
    }
}
