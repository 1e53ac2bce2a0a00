package unnamed;

import android.content.Context;

import com.google.android.apps.photos.scanner.GservicesFlags;
import com.google.android.apps.photos.scanner.ScannerStart;
import com.google.android.apps.photos.scanner.Scans;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starting the app: its monitor's app-start timer, stopped by the home screen, and the events
 * the home screen logs on a first visit both reach the logging client's device log.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TelemetryTest {

    @Before
    public void startTheApp() {
        // The flag store answers before the application starts, as on a device; and the monitor
        // is built afresh, as in a new process.
        GservicesFlags.install("photosdraper:enable_primes_timer_metric", "true");
        ReflectionHelpers.setStaticField(Primes.class, "instance", ReflectionHelpers.getStaticField(Primes.class, "noOp"));
        ScannerStart.start();
    }

    @Test
    public void homeStopsTheAppStartTimerIntoTheLoggingClient() {
        Scans.idleUntil(() -> logged("PHOTOS_DRAPER_ANDROID_PRIMES", AppEvent.APP_START.tag));
    }

    @Test
    public void homeFirstVisitEventsReachTheLoggingClient() {
        Scans.idleUntil(() -> logged("PHOTOS_SCANNER"));
    }

    @Test
    public void networkSamplingEventReachesTheLoggingClient() {
        Scans.idleUntil(() -> logged("PHOTOS_SCANNER"));
        ShadowLog.clear();
        Context context = RuntimeEnvironment.getApplication();
        DefaultNetworkSamplingEvent sample = new DefaultNetworkSamplingEvent();
        sample.networkSpeedBucket = NetworkSpeedBucket.UNKNOWN_SPEED;
        ComponentLocator.get(context, UserEventDispatcher.class).dispatch(context, sample);
        Scans.idleUntil(() -> logged("PHOTOS_SCANNER"));
    }

    /** Whether a call in the logging client's device log contains each of the texts. */
    private static boolean logged(String... texts) {
        return ShadowLog.getLogsForTag(DefaultAccount.TAG).stream()
                .anyMatch(item -> Arrays.stream(texts).allMatch(item.msg::contains));
    }
}
