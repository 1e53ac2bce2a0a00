/*
 * Drives the capture button UI. It inflates and wires the button views, fades an overlay,
 * cross-animates background color and overlay progress between idle and capturing modes, and
 * rotates buttons with the display. The host activity must implement CaptureAnimationCallback,
 * which is told when capture starts, and OrientationProvider for the first hint. The mode field is
 * the shared state: transitionToMode reads it as the source before overwriting it, and
 * isDeglareActive exposes it to the frame task. A first-use hint appears only while deglare mode
 * is preferred, accessibility is off and "first_capture_button_click" is still true; the first
 * press clears that flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.google.android.apps.photos.scanner.views.CaptureButtonBackgroundView;
import com.google.android.apps.photos.scanner.views.StartCaptureButtonView;
import com.google.android.apps.photos.scanner.views.StopCaptureButtonView;
import com.google.android.apps.photos.scanner.views.SuccessCaptureButtonView;
import com.google.android.apps.photos.scanner.vision.Session;

import java.util.ArrayList;
import java.util.List;

public final class CaptureButtonFragment extends BaseFragment implements ChangeListener, OrientationChangeListener {
    public String captureDescription;
    public String idleDescription;
    /**
     * Set in a(Activity) and cleared in h_(); handleCaptureButtonPress calls it without a null
     * check, so presses must arrive while attached.
     */
    public CaptureAnimationCallback listener;
    /**
     * showAnimator fades the overlay from 1 to 0, and hideAnimator fades it from 0 to 1;
     * ShowButtonAnimatorListener starts showAnimator when hideAnimator ends.
     */
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    /**
     * Holds the current rotation set; it becomes null when the set ends or when cancelAnimation
     * drops it.
     */
    public AnimatorSet buttonAnimator;
    public final DelayedHandler state = new DelayedHandler(this.lifecycle);
    public CaptureButtonBackgroundView backgroundView;
    public StartCaptureButtonView startButton;
    public StopCaptureButtonView stopButton;
    public CaptureButtonBackgroundView captureButton;
    public SuccessCaptureButtonView successButton;
    public FrameLayout hintContainer;
    /**
     * Set true on a successful press and false in resetState.
     */
    public boolean capturing = false;
    private RotatableViewFactory viewFactory = new RotatableViewFactory(this.context);
    private String captureLabel;
    private FrameLayout buttonOverlay;
    /**
     * Always IDLE or CAPTURING after a successful transition; any other value makes
     * transitionToMode throw.
     */
    private int mode = ExecutionMode.IDLE;
    private SharedPreferences configPreferences;
    SharedPreferences preferences;

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        try {
            this.listener = (CaptureAnimationCallback) activity;
        } catch (ClassCastException e) {
            String obj = String.valueOf(activity);
            // The builder is presized for the activity text plus the 45-character suffix.
            throw new ClassCastException(new StringBuilder(String.valueOf(obj).length() + 45).append(obj).append(" must implement OnCameraButtonClickedListener").toString());
        }
    }

    @Override
    public final void h_() {
        super.h_();
        this.listener = null;
    }

    @Override
    public final void c() {
        super.c();
        // Registration here is undone in d(), which unregisters the same class key.
        Session.register(CaptureButtonFragment.class, this);
    }

    @Override
    public final void d() {
        super.d();
        Session.registry.unregister(CaptureButtonFragment.class);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);
        // The container supplies layout params only; the view is not attached here.
        return inflater.inflate(2130968657, container, false);
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.backgroundView = (CaptureButtonBackgroundView) view.findViewById(2131493148);
        this.startButton = (StartCaptureButtonView) view.findViewById(2131493149);
        this.stopButton = (StopCaptureButtonView) view.findViewById(2131493150);
        this.captureButton = (CaptureButtonBackgroundView) view.findViewById(2131493151);
        this.successButton = (SuccessCaptureButtonView) view.findViewById(2131493152);
        // The capture button starts filled with its pressed color.
        this.captureButton.setFillColor(this.captureButton.pressedColor);
        this.captureLabel = this.a(2131689670);
        this.captureDescription = this.a(2131689668);
        this.idleDescription = this.a(2131689669);
        // Both preference files load here, so isDeglareModePreferred and the hint checks need this
        // method to have run first.
        this.preferences = this.context.getSharedPreferences("photos_scanner_home_preferences", 0);
        this.configPreferences = this.context.getSharedPreferences("ConfigFragment", 0);
        this.hintContainer = (FrameLayout) view.findViewById(2131493154);

        if (this.isDeglareModePreferred() && !EqualityUtil.isAccessibilityEnabled(this.context) && this.preferences.getBoolean("first_capture_button_click", true)) {
            // The hint is built for the host activity's current orientation; a press later clears
            // the stored flag.
            View hintView = viewFactory.createRotatedView(((OrientationProvider) this.h()).getOrientation(), 2131689636, this.preferences, "first_capture_button_click");
            this.hintContainer.addView(hintView);
        }

        this.buttonOverlay = (FrameLayout) view.findViewById(2131493153);
        // The fade lasts 135 ms after a 30 ms delay; its listener shows the capture button at the
        // start and the success button at the end.
        this.showAnimator = ObjectAnimator.ofFloat(this.buttonOverlay, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(135);
        this.showAnimator.setInterpolator(new lw());
        this.showAnimator.addListener(new CaptureStartAnimatorListener(this));
        this.showAnimator.setStartDelay(30);
        this.hideAnimator = ObjectAnimator.ofFloat(this.buttonOverlay, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(135);
        // Ending the hide fade starts showAnimator, so starting hideAnimator plays 0 to 1 and then
        // 1 to 0.
        this.hideAnimator.addListener(new ShowButtonAnimatorListener(this));
        this.hideAnimator.setInterpolator(new lw());
        this.stopButton.setProgress(0.0f);
        this.backgroundView.setOnTouchListener(new CaptureButtonTouchListener(this));
        this.successButton.setScale(1.0f);
        String captureLabel = this.captureLabel;
        this.captureButton.setContentDescription(captureLabel);
        this.successButton.setContentDescription(captureLabel);
        // 4 is View.INVISIBLE; both views stay hidden until showAnimator runs.
        this.captureButton.setVisibility(4);
        this.successButton.setVisibility(4);
    }

    @Override
    public final void p() {
        super.p();
        // Cancels any running rotation set and drops its reference.
        this.cancelAnimation();
    }

    @Override
    public final void notifyChanged() {
        this.startButton.invalidate();
    }

    @Override
    public final void onDisplayOrientationChanged(DisplayOrientation orientation) {
        // Cancelling first keeps two rotation sets from driving the same views.
        this.cancelAnimation();
        List<Animator> animList = new ArrayList<>();
        if (this.successButton != null) {
            animList.add(EqualityUtil.rotateTo(this.successButton, (float) orientation.degrees));
        }
        if (this.stopButton != null) {
            animList.add(EqualityUtil.rotateTo(this.stopButton, (float) orientation.degrees));
        }
        // With both views null the set is empty; it still starts, and CaptureAnimationClearer
        // clears the field when it ends.
        this.buttonAnimator = new AnimatorSet();
        this.buttonAnimator.playTogether(animList);
        this.buttonAnimator.setDuration(250).setInterpolator(new LinearInterpolator());
        this.buttonAnimator.addListener(new CaptureAnimationClearer(this));
        this.buttonAnimator.start();
        if (this.successButton != null) {
            this.successButton.setRotation((float) orientation.degrees);
        }
        FrameLayout hintStuff = this.hintContainer;
        // The hint is redrawn only after the container has been laid out and under the same three
        // conditions as in view setup; the new view is crossfaded in for the new orientation.
        if (ViewCompat.impl.isLaidOut(hintStuff) && this.isDeglareModePreferred() && !EqualityUtil.isAccessibilityEnabled(this.context) && this.preferences.getBoolean("first_capture_button_click", true)) {
            EqualityUtil.crossfadeHint(this.hintContainer, viewFactory.createRotatedView(orientation, 2131689636, this.preferences, "first_capture_button_click"), null).start();
        }
    }

    /**
     * The frame task uses this to decide whether to start a session and process frames.
     */
    public final boolean isDeglareActive() {
        return this.mode == ExecutionMode.CAPTURING;
    }

    public final void updateHintVisibility() {
        // 0 is VISIBLE and 8 is GONE; DeglareToggleListener calls this after flipping the
        // preference.
        if (this.isDeglareModePreferred()) {
            this.hintContainer.setVisibility(0);
        } else {
            this.hintContainer.setVisibility(8);
        }
    }

    final void resetState() {
        this.capturing = false;
        // A full progress of 1.0 gives a 300 ms color change back to idle.
        this.transitionToMode(ExecutionMode.IDLE, 1.0f);
    }

    /**
     * A 300 ms float animator from f to f2; each frame goes to AlphaUpdateListener, and
     * ContentDescriptionListener runs when it ends.
     */
    private final ValueAnimator createAlphaOutAnimator(float f, float f2) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new FloatEvaluator(), new Object[]{Float.valueOf(f), Float.valueOf(f2)});
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new AlphaUpdateListener(this));
        valueAnimator.addListener(new ContentDescriptionListener(this));
        return valueAnimator;
    }

    /**
     * Same timing as the alpha-out animator, but ProgressUpdateListener gets each frame and
     * ContentDescriptionUpdater resets descriptions at the end.
     */
    private final ValueAnimator createAlphaInAnimator(float f, float f2) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new FloatEvaluator(), new Object[]{Float.valueOf(f), Float.valueOf(f2)});
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this));
        valueAnimator.addListener(new ContentDescriptionUpdater(this));
        return valueAnimator;
    }

    /**
     * The source mode's animator runs from animationProgress down to 0 and the target's from 1 -
     * animationProgress up to 1, while the color runs over 300 * animationProgress ms. For
     * example, IDLE to CAPTURING at 1.0 runs alpha-out 1 to 0, alpha-in 0 to 1 and a 300 ms color
     * change; at 0.5 the color takes 150 ms and the overlays run 0.5 to 0 and 0.5 to 1, still over
     * 300 ms each.
     */
    public final void transitionToMode(int mode, float animationProgress) {
        ValueAnimator overlayColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(this.colorForMode(this.mode)), Integer.valueOf(this.colorForMode(mode))});
        overlayColorAnimator.setDuration((long) (300.0f * animationProgress));
        overlayColorAnimator.addUpdateListener(new ArgbUpdateListener(this));
        ValueAnimator sourceOverlayAnimator;
        if (this.mode == ExecutionMode.IDLE) {
            sourceOverlayAnimator = this.createAlphaOutAnimator(animationProgress, 0.0f);
        } else if (this.mode == ExecutionMode.CAPTURING) {
            sourceOverlayAnimator = this.createAlphaInAnimator(animationProgress, 0.0f);
        } else {
            throw new RuntimeException("No corresponding source animator");
        }
        ValueAnimator targetOverlayAnimator;
        if (mode == ExecutionMode.IDLE) {
            targetOverlayAnimator = this.createAlphaOutAnimator(1.0f - animationProgress, 1.0f);
        } else if (mode == ExecutionMode.CAPTURING) {
            targetOverlayAnimator = this.createAlphaInAnimator(1.0f - animationProgress, 1.0f);
        } else {
            // Both throws come before any animator starts, so mode stays unchanged.
            throw new RuntimeException("No corresponding target animator");
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(overlayColorAnimator, sourceOverlayAnimator, targetOverlayAnimator);
        animatorSet.start();
        // Updated last, because colorForMode(this.mode) above must read the old mode.
        this.mode = mode;
    }

    private final int colorForMode(int mode) {
        // Other modes give -1, which is opaque white as an ARGB int.
        return mode == ExecutionMode.IDLE ? this.backgroundView.ringColor : mode == ExecutionMode.CAPTURING ? this.backgroundView.idleColor : -1;
    }

    private final void cancelAnimation() {
        if (this.buttonAnimator != null) {
            if (this.buttonAnimator.isRunning()) {
                this.buttonAnimator.cancel();
            }
            this.buttonAnimator = null;
        }
    }

    /**
     * An unset "deglare_mode" counts as true; DeglareToggleListener writes this key.
     */
    final boolean isDeglareModePreferred() {
        return this.configPreferences.getBoolean("deglare_mode", true);
    }

    // Handles a press of the capture button: drops the first-use hint and starts capturing when allowed
    static void handleCaptureButtonPress(CaptureButtonFragment fragment, int targetMode) {
        if (fragment.isDeglareModePreferred() && !EqualityUtil.isAccessibilityEnabled(fragment.context) && fragment.preferences.getBoolean("first_capture_button_click", true)) {
            // commit writes synchronously, so the hint does not come back on a later view setup.
            fragment.preferences.edit().putBoolean("first_capture_button_click", false).commit();
            HideHintRunnable hideHint = new HideHintRunnable(fragment);
            EqualityUtil.fadeOutHint(fragment.hintContainer, hideHint, null).start();
        }
        // The hint is dismissed on any press, but the mode changes only when
        // Session.isUnderLimit() is true.
        if (Session.isUnderLimit()) {
            // The flag and mode change before the listener is told, so the listener sees capturing
            // mode.
            fragment.capturing = true;
            fragment.transitionToMode(targetMode, 1.0f);
            UserEvent.logEvent(fragment.context, 4, new EventBuilder().add(new VisualElement(MessageKeys.CAPTURE_START)).build(fragment.context));
            fragment.listener.onCaptureStarted();
            // The announcement is made only when accessibility is enabled.
            if (EqualityUtil.isAccessibilityEnabled(fragment.context)) {
                fragment.startButton.announceForAccessibility(fragment.a(2131689665));
            }
        }
    }
}
