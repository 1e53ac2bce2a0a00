/*
 * Clicks help from GalleryActivity, PagerActivity and HomeActivity and checks which Intent is
 * started. Without the gms package, help is a VIEW Intent for HELP_PAGE, which needs an activity
 * that can open https links. With gms installed, startedHelp checks the help action, package and
 * extra, then returns the GoogleHelp carried in that extra for the test to inspect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;
import com.google.android.apps.photos.scanner.home.HomeActivity;
import com.google.android.apps.photos.scanner.pager.PagerActivity;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help opens the help screen where Play services is installed, else the help page in a browser. */
@RunWith(RobolectricTestRunner.class)
public class HelpLauncherTest {
    private static final Uri HELP_PAGE = Uri.parse("https://support.google.com/photos?p=scan_help");

    @Test
    public void withoutPlayServicesTheGalleryHelpOpensTheHelpPageInABrowser() {
        // Registers an activity whose filter accepts VIEW with DEFAULT on https, so the help page
        // Intent has a browser to resolve to.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        shadowOf(gallery).clickMenuItem(R.id.menu_help);

        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(HELP_PAGE, opened.getData());
    }

    @Test
    public void withPlayServicesThePagerHelpStartsTheHelpScreenWithItsOverflowItems() {
        installPlayServices();
        // The pager is opened through its own createIntent with the value 1.
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class,
                PagerActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();

        shadowOf(pager).clickMenuItem(R.id.menu_help);

        GoogleHelp help = startedHelp(pager);
        assertEquals(HELP_PAGE, help.a);
        // Three overflow items are expected, and the third, at index 2, is the licences entry.
        assertEquals(3, help.overflowItems.size());
        assertEquals(pager.getString(R.string.help_licenses_label), help.overflowItems.get(2).title);
        assertEquals(LicenseMenuActivity.class.getName(),
                help.overflowItems.get(2).intent.getComponent().getClassName());
    }

    @Test
    public void withoutScansTheHomeCameraIconStartsTheHelpScreen() {
        installPlayServices();
        // Nothing in this test makes a scan. Skipping onboarding and idling the looper lets the
        // home screen finish its queued work before the camera icon is clicked.
        HomeActivity home = ScannerStart.start().get();
        home.onboardingSkipView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.gallery_button_icon).performClick();

        // From the home screen, the help screen opens with the android_default context.
        assertEquals("android_default", startedHelp(home).helpCenterContext);
    }

    private static void installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    /** The help Intent the activity started, as the help screen receives it. */
    private static GoogleHelp startedHelp(Activity activity) {
        // If nothing was started, this is null and the next line throws, so the test fails.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.googlehelp.HELP", opened.getAction());
        assertEquals("com.google.android.gms", opened.getPackage());
        assertTrue(opened.hasExtra("EXTRA_GOOGLE_HELP"));
        // The generic getParcelableExtra returns the extra already typed as GoogleHelp.
        return opened.getParcelableExtra("EXTRA_GOOGLE_HELP");
    }
}
