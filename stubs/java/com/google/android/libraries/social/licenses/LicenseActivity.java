// Stand-in for the licence screens library's licence page, which can't be had.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;

import unnamed.EqualityUtil;
import unnamed.LicenseEntry;
import unnamed.LicenseScrollRunnable;

/**
 * Shows the text of the licence passed as the "license" extra, read from the licence text resource
 * at the entry's offset and length. The scroll position survives recreation.
 */
public class LicenseActivity extends Activity {
    private static final String SCROLL_OFFSET = "scroll_offset";
    private ScrollView scrollView;
    private TextView licenseText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LicenseEntry entry = getIntent().getParcelableExtra("license");
        setTitle(entry.libraryName);
        licenseText = new TextView(this);
        licenseText.setId(R.id.license);
        licenseText.setText(EqualityUtil.readText(this, "third_party_licenses", entry.bytes, entry.revision));
        scrollView = new ScrollView(this);
        scrollView.addView(licenseText);
        setContentView(scrollView);
        if (savedInstanceState != null) {
            scrollView.post(new LicenseScrollRunnable(this, savedInstanceState.getInt(SCROLL_OFFSET), scrollView));
        }
    }

    /** Keeps the offset of the first character on the top visible line. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Layout layout = licenseText.getLayout();
        if (layout != null) {
            outState.putInt(SCROLL_OFFSET, layout.getLineStart(layout.getLineForVertical(scrollView.getScrollY())));
        }
    }
}
