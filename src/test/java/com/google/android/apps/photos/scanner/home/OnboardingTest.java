/*
 * Follows the first start of HomeActivity with no onboarding flag stored. The onboarding video
 * starts with its skip view hidden, and the timed hints advance on the main looper. When the video
 * completes, playback returns to its start and the skip view appears. Pressing skip stores the
 * flag, removes the onboarding view and links the camera fragment.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The first start: the onboarding video with its hints, then Skip opens the camera. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void videoWithHintsLoopsUntilSkipShowsTheCamera() {
        HomeActivity home = ScannerStart.start().get();
        ShadowVideoView video = shadowOf(home.onboardingVideo);
        assertEquals(View.VISIBLE, home.onboardingView.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The video URI ends in the raw resource id of the onboarding clip.
        assertTrue(video.getVideoURIString().endsWith("/" + R.raw.onboarding));
        assertEquals(View.INVISIBLE, home.onboardingSkipView.getVisibility());

        // The three hints play one after another; the last one stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Twenty seconds of main-looper time lets all three hints run, leaving the capture hint
        // shown.
        assertEquals(home.getString(R.string.onboarding_hint_capture), home.hintText.getText().toString());

        // Completion is fired by hand with a null player; the state then reads START again,
        // showing the video was started over.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, home.onboardingSkipView.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        home.onboardingSkipView.performClick();
        // Idling lets the work posted by skip run before the preference and the view tree are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.getSharedPreferences("HomeActivity", 0).getBoolean("onboarding", false));
        assertNull(home.findViewById(R.id.onboarding_view));
        assertTrue(home.getLinkedItem() instanceof CameraFragment);
    }
}
