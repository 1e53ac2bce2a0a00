/*
 * Opens the license detail screen for a tapped row. It reads the LicenseEntry at the clicked
 * position from the adapter and starts LicenseActivity with it as the "license" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.social.licenses.LicenseActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

public final class LicenseItemClickListener implements AdapterView.OnItemClickListener {
    private LicenseMenuActivity activity;

    public LicenseItemClickListener(LicenseMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LicenseEntry clicked = (LicenseEntry) parent.getItemAtPosition(position);
        Intent intent = new Intent(this.activity, LicenseActivity.class);
        // LicenseEntry is Parcelable, so the whole entry travels in the intent.
        intent.putExtra("license", clicked);
        this.activity.startActivity(intent);
    }
}
