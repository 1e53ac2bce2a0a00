package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user event logged by a screen is handed to the logging client's device log. */
@RunWith(RobolectricTestRunner.class)
public class UserEventLoggingTest {

    @Test
    public void screenEventReachesTheLoggingClient() {
        Application application = RuntimeEnvironment.getApplication();

        UserEvent.logEvent(application, -1, new EventBuilder()
                .add(new VisualElement(MessageKeys.SCAN_COMPLETE)).build(application));

        // The app's id names the log source, as the dispatcher reports it.
        assertTrue(PrimesTimerTest.awaitLog(DefaultAccount.TAG, "PHOTOS_SCANNER"));
    }
}
