/*
 * Opens LicenseMenuActivity, waits for its list to fill, and checks that the entries are the names
 * from the raw metadata resource in case-insensitive order. It then clicks the first entry and
 * starts LicenseActivity from the Intent that click produced. Last, it checks that the shown text
 * is the slice of the raw licence text that the entry points at.
 */
package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LicenseEntry;

/** The licence list shows the libraries of the licence metadata, and a tap shows one licence. */
@RunWith(RobolectricTestRunner.class)
public class LicenseMenuActivityTest {

    @Test
    public void listsTheLicenceEntriesAndOpensOne() throws IOException {
        LicenseMenuActivity menu = Robolectric.buildActivity(LicenseMenuActivity.class).setup().get();
        // The list is taken as the first child of the content view, so the activity must set it as
        // its content.
        ListView list = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // The loader reads on a background thread and delivers on the main thread.
        Scans.idleUntil(() -> list.getAdapter().getCount() > 0);

        // Each metadata line is "offset:length name".
        List<String> names = new ArrayList<>();
        for (String line : read(R.raw.third_party_license_metadata).trim().split("\n")) {
            // Everything after the first space is the name, so names with spaces stay whole.
            // trim() removes the trailing newline, which would otherwise add an empty name.
            names.add(line.substring(line.indexOf(' ') + 1));
        }
        // The activity is expected to list its entries in this order.
        names.sort(String.CASE_INSENSITIVE_ORDER);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed.add(((LicenseEntry) list.getAdapter().getItem(i)).libraryName);
        }
        assertEquals(names, listed);

        LicenseEntry entry = (LicenseEntry) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        LicenseActivity page = Robolectric.buildActivity(LicenseActivity.class, opened).setup().get();
        String licences = read(R.raw.third_party_licenses);
        // entry.bytes is used as the start index and entry.revision as the length; for example, 10
        // and 25 select characters 10 to 34.
        assertEquals(licences.substring((int) entry.bytes, (int) entry.bytes + entry.revision),
                ((TextView) page.findViewById(R.id.license)).getText().toString());
    }

    private static String read(int rawId) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(rawId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
