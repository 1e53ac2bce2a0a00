/*
 * Scrolls the view so that the license-text line containing the given character offset sits at the
 * top. It reads the text view's layout when it runs, so it must run after that view has been laid
 * out.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.social.licenses.LicenseActivity;

public final class LicenseScrollRunnable implements Runnable {
    private ScrollView scrollView;
    private LicenseActivity activity;
    private int offset;

    public LicenseScrollRunnable(LicenseActivity activity, int offset, ScrollView scrollView) {
        this.activity = activity;
        this.offset = offset;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        TextView licenseText = (TextView) this.activity.findViewById(R.id.license);
        scrollView.scrollTo(0, licenseText.getLayout().getLineTop(licenseText.getLayout().getLineForOffset(this.offset)));
    }
}
