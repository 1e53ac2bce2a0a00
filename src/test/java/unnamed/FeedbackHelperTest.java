/*
 * Clicks the gallery's feedback item with and without a com.google.android.gms package in
 * Robolectric's package manager. With the package, the sent report is read back from log lines
 * under the DefaultAccount tag. It must name an anonymous sender and a screenshot the size of the
 * decor view. Without the package, a survey VIEW Intent is started instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Feedback sends a report with a screenshot through Play services, or opens the survey without them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackHelperTest {

    @Test
    public void withPlayServicesTheReportIsSentWithAScreenshot() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // Sets the memory the shadow ActivityManager reports: 512 MiB available (512L << 20 =
        // 536870912 bytes), above a 64 MiB threshold.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 512L << 20;
        memory.threshold = 64L << 20;
        ActivityManager activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(activityManager).setMemoryInfo(memory);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        shadowOf(gallery).clickMenuItem(R.id.menu_feedback);
        // Runs the work the click queued on the main looper before the logs and the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> sent = ShadowLog.getLogsForTag("DefaultAccount").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("Feedback from")).collect(Collectors.toList());
        assertEquals(1, sent.size());
        int width = gallery.getWindow().getDecorView().getWidth();
        int height = gallery.getWindow().getDecorView().getHeight();
        assertTrue(sent.get(0), sent.get(0).startsWith("Feedback from anonymous"));
        // The screenshot size must equal the decor view's size; for example, a 480 by 800 window
        // gives "screenshot 480x800".
        assertTrue(sent.get(0), sent.get(0).endsWith("screenshot " + width + "x" + height));
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void withoutPlayServicesTheSurveyOpens() {
        // Nothing installs the gms package in this test, so the helper takes the survey path.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        shadowOf(gallery).clickMenuItem(R.id.menu_feedback);
        shadowOf(Looper.getMainLooper()).idle();

        Intent survey = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, survey.getAction());
        assertEquals("support.google.com", survey.getData().getHost());
        assertEquals("plus_survey_android", survey.getData().getQueryParameter("p"));
        // The version parameter must be present, but its value is not checked.
        assertTrue(survey.getData().getQueryParameterNames().contains("version"));
    }
}
