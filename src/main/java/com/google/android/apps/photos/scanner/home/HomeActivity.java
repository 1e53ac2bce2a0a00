/*
 * Hosts the scanner home screen: a mode switch between glare removal and quick scan, the camera,
 * capture and gallery button fragments, and a first-run onboarding video. onCreate sizes the
 * switch, restores deglare_mode and stops the app-start timer. onResume either plays onboarding,
 * when the HomeActivity preference onboarding is false, or calls updateFragments, which chooses
 * between the camera fragments and a start fragment based on capability and permission checks.
 * Capture callbacks lock or free the mode switch and drive CameraFragment directly, while
 * setLoading flips the glare controller and persists the choice. Scroll gestures feed the glare
 * controller's transition, and orientation changes fan out to the three mode fragments.
 */
package com.google.android.apps.photos.scanner.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.apps.photos.scanner.modeswitch.ScanModePaginator;
import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;
import com.google.co.ic.xr.AppInitializer;

import unnamed.AppEvent;
import unnamed.BaseActivity;
import unnamed.BooleanEvent;
import unnamed.CameraCapabilityChecker;
import unnamed.CameraPermissions;
import unnamed.CaptureAnimationCallback;
import unnamed.CaptureButtonFragment;
import unnamed.ClickBinding;
import unnamed.ComponentLocator;
import unnamed.DisplayOrientation;
import unnamed.EqualityUtil;
import unnamed.EventBuilder;
import unnamed.ExecutionMode;
import unnamed.FragmentInfo;
import unnamed.FragmentRegistry;
import unnamed.GlFeatureChecker;
import unnamed.HelpLauncher;
import unnamed.ImpressionEvent;
import unnamed.ImpressionTrackingMixin;
import unnamed.Linkable;
import unnamed.MessageKeys;
import unnamed.OnboardingCancelListener;
import unnamed.OnboardingSkipListener;
import unnamed.OrientationChangeListener;
import unnamed.OrientationProvider;
import unnamed.OrientationSensorListener;
import unnamed.OrientationTracker;
import unnamed.PackageUtils;
import unnamed.PermissionManager;
import unnamed.TransitionCompat;
import unnamed.Primes;
import unnamed.VisualElement;
import unnamed.ResetCaptureRunnable;
import unnamed.ScanMode2;
import unnamed.ScanStateListener;
import unnamed.ScannerStartFragment;
import unnamed.SelectionManager;
import unnamed.SwipeController;
import unnamed.SwipeGestureDetector;
import unnamed.SwitchAnnounceEndListener;
import unnamed.SwitchClickListener;
import unnamed.TaskManager;
import unnamed.UserEvent;
import unnamed.UserEventDispatcher;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

public final class HomeActivity extends BaseActivity implements GestureDetector.OnGestureListener, CaptureAnimationCallback, ScanStateListener, OrientationChangeListener, OrientationProvider, Linkable {
    private SwipeController glareController;
    public ScanModeSwitchView modeSwitchView;
    private ScanModePaginator modePaginator;
    private SharedPreferences configPreferences;
    private GlFeatureChecker deviceChecker;
    private PermissionManager permissionManager;
    private CameraCapabilityChecker cameraCapabilityChecker;
    /**
     * These containers' fragments receive orientation changes. The start fragment's container is
     * not listed, so it gets none.
     */
    private int[] modeFragmentIds = new int[]{R.id.fragment_one_up, R.id.fragment_capture_button, R.id.fragment_gallery_button};
    private GestureDetector gestureDetector;
    public String appTitle;
    public View onboardingView;
    public VideoView onboardingVideo;
    public TextView hintText;
    private Animator hintAnimator;
    public View onboardingSkipView;
    /**
     * Supplies getOrientation. It is built in the field initializer from the base-class component
     * container and given this activity.
     */
    private OrientationTracker viewStateHolder = new OrientationTracker(this.componentContainer, this);

    /**
     * The mixins are attached to the component container during construction, before onCreate.
     * SelectionManager and HelpLauncher are also bound into the component locator for later
     * lookups.
     */
    public HomeActivity() {
        this.gestureDetector = new GestureDetector(this);
        new SelectionManager(this, this.componentContainer, this).attach(this.componentLocator);
        new ImpressionTrackingMixin(this, this.componentContainer);
        new HelpLauncher(this, this.componentContainer).register(this.componentLocator);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        setContentView(2130968655);
        getWindow().addFlags(128);
        this.appTitle = getString(2131689675);
        this.onboardingView = findViewById(R.id.onboarding_view);
        this.onboardingVideo = (VideoView) this.onboardingView.findViewById(R.id.onboarding_video);
        this.hintText = (TextView) findViewById(R.id.light_hint);
        this.onboardingSkipView = this.onboardingView.findViewById(R.id.onboarding_skip);
        // The paginator is handed to the switch view, which installs a SwitchClickListener of its
        // own on it.
        this.modePaginator = (ScanModePaginator) findViewById(R.id.homescreen_swipe_controller);
        this.modeSwitchView = (ScanModeSwitchView) findViewById(R.id.mode_switch_view);
        ScanModeSwitchView modeSwitch = this.modeSwitchView;
        modeSwitch.paginator = this.modePaginator;
        modeSwitch.paginator.setOnClickListener(new SwitchClickListener(modeSwitch));
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The switch area uses portrait geometry whatever the current rotation: its width is the
        // short screen side and its height is derived from the long side.
        int width = Math.min(screenSize.x, screenSize.y);
        int maxWidth = Math.max(screenSize.y, screenSize.x);
        int topHeight = getResources().getDimensionPixelSize(2131427548);
        // For a 1080x1920 screen with topHeight 200 and bottomHeight 300, swipeAreaHeight is 1720
        // and the area spans 0,200 to 1080,1420, centred at 540,810.
        int swipeAreaHeight = maxWidth - topHeight;
        int bottomHeight = getResources().getDimensionPixelSize(2131427546);

        // Move the switch area to the new rectangle and shift both icons by the same offset.
        ScanModeSwitchView switchView = this.modeSwitchView;
        RectF area = new RectF((float) 0, (float) topHeight, (float) width, (float) (swipeAreaHeight - bottomHeight));
        // The offsets must be read from the old bounds' centre before set() overwrites it. For
        // example, an old centre of 540,500 against the new 540,810 moves both icons by 0,310.
        int offsetX = Math.round(area.centerX() - switchView.bounds.centerX());
        int offsetY = Math.round(area.centerY() - switchView.bounds.centerY());
        switchView.bounds.set(area);
        Rect startBounds = switchView.deglareIcon.getBounds();
        switchView.deglareIcon.setBounds(startBounds.left + offsetX, startBounds.top + offsetY, startBounds.right + offsetX, startBounds.bottom + offsetY);
        Rect endBounds = switchView.quickscanIcon.getBounds();
        switchView.quickscanIcon.setBounds(endBounds.left + offsetX, endBounds.top + offsetY, offsetX + endBounds.right, offsetY + endBounds.bottom);
        this.modeSwitchView.stateListener = (ScanStateListener) TransitionCompat.checkNotNull((Object) this);
        this.modeSwitchView.setInLandscape(false);
        // The controller exists only after initController, so glareController is read from the
        // switch right after that call.
        this.modeSwitchView.initController();
        this.glareController = this.modeSwitchView.controller;
        this.configPreferences = getSharedPreferences("ConfigFragment", 0);
        // deglare_mode defaults to true, so a first launch opens the glare controller. setLoading
        // writes the same key, and settle runs after either branch.
        if (this.configPreferences.getBoolean("deglare_mode", true)) {
            this.glareController.open();
        } else {
            this.glareController.close();
        }
        this.glareController.settle();
        EqualityUtil.setVisualElement(this.onboardingSkipView, new VisualElement(MessageKeys.onboardingSkipElement));
        this.onboardingSkipView.setOnClickListener(new ClickBinding(new OnboardingSkipListener(this)));
        // The photos-app BooleanEvent is dispatched only while the onboarding preference is not
        // yet true.
        if (!getSharedPreferences("HomeActivity", 0).getBoolean("onboarding", false)) {
            BooleanEvent photosAppEvent = new BooleanEvent(PackageUtils.isPhotosAppEnabled(this));
            ((UserEventDispatcher) ComponentLocator.lookup(this, UserEventDispatcher.class)).dispatch(this, photosAppEvent);
        }
        ((Primes) this.componentLocator.get(Primes.class)).stopTimer(AppEvent.APP_START.tag);
    }

    @Override
    protected final void onCreateComponents(Bundle savedInstanceState) {
        super.onCreateComponents(savedInstanceState);
        // updateFragments reads these three checkers, so they must be set before onResume calls
        // it.
        this.permissionManager = (PermissionManager) this.componentLocator.get(PermissionManager.class);
        this.cameraCapabilityChecker = (CameraCapabilityChecker) this.componentLocator.get(CameraCapabilityChecker.class);
        this.deviceChecker = (GlFeatureChecker) this.componentLocator.get(GlFeatureChecker.class);
    }

    /**
     * end() before cancel() leaves the animated properties at their end values. The field is
     * cleared even when it was already null, so calling this twice is harmless.
     */
    public final void cancelHintAnimation() {
        if (this.hintAnimator != null) {
            this.hintAnimator.end();
            this.hintAnimator.cancel();
        }
        this.hintAnimator = null;
    }

    public final void startHintAnimation() {
        // Cancelling first means a second call restarts the sequence rather than running two sets
        // on the same TextView.
        cancelHintAnimation();
        Animator backYourPhone = EqualityUtil.createTextAnimator(this.hintText, getResources().getString(2131689658), 0, 385, 1176, 385);
        Animator press = EqualityUtil.createTextAnimator(this.hintText, getResources().getString(2131689654), 8999, 365, 1256, 284);
        Animator capture = EqualityUtil.createTextAnimator(this.hintText, getResources().getString(2131689657), 2351, 202, 1298, 304);
        AnimatorSet hintAnimatorSet = new AnimatorSet();
        // The three text animators run one after another, and OnboardingCancelListener receives
        // references to all three.
        hintAnimatorSet.playSequentially(new Animator[]{backYourPhone, press, capture});
        hintAnimatorSet.addListener(new OnboardingCancelListener(this, backYourPhone, press, capture));
        this.hintAnimator = hintAnimatorSet;
        this.hintAnimator.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        cancelHintAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The onboarding views are looked up again on every resume. If any of the three is
        // missing, the onboarding check is skipped and updateFragments runs directly.
        this.onboardingView = findViewById(R.id.onboarding_view);
        if (this.onboardingView == null) {
            this.onboardingVideo = null;
        } else {
            this.onboardingVideo = (VideoView) this.onboardingView.findViewById(R.id.onboarding_video);
        }
        if (this.onboardingView != null) {
            this.onboardingSkipView = this.onboardingView.findViewById(R.id.onboarding_skip);
        } else {
            this.onboardingSkipView = null;
        }
        boolean isOnboarding = getSharedPreferences("HomeActivity", 0).getBoolean("onboarding", false);
        if (this.onboardingView == null || this.onboardingSkipView == null || this.onboardingVideo == null) {
            updateFragments();
            return;
        }
        // A true onboarding preference stops and hides the video (visibility 8 also removes it
        // from layout) before the normal fragments are set up.
        if (isOnboarding) {
            this.onboardingVideo.stopPlayback();
            cancelHintAnimation();
            this.onboardingView.setVisibility(8);
            updateFragments();
            return;
        }
        // Otherwise onboarding runs: the screen is held in portrait, the skip view starts
        // invisible, and the video and hint sequence start together with this activity as the
        // video's listener target.
        this.modeSwitchView.setInLandscape(false);
        setRequestedOrientation(1);
        this.onboardingView.setVisibility(0);
        this.onboardingSkipView.setVisibility(4);
        // The URI names a raw resource inside this package by its numeric id.
        this.onboardingVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131165188"));
        this.onboardingVideo.setOnPreparedListener(new VideoPreparedListener(this));
        this.onboardingVideo.setOnCompletionListener(new VideoCompletionListener(this));
        this.onboardingVideo.setOnErrorListener(new VideoErrorListener(this));
        this.onboardingVideo.start();
        startHintAnimation();
        new UserEvent(-1, new EventBuilder().addElement(new VisualElement(MessageKeys.contactFlag))).send(getApplicationContext());
    }

    @Override
    public final FragmentInfo getLinkedItem() {
        // Returns the camera container's fragment. Callers cast it to CameraFragment, the type
        // updateFragments adds there.
        return this.fragments.host.fragmentManager.findFragmentById(R.id.fragment_one_up);
    }

    /**
     * A button click only dismisses the gallery fragment's processing hint, and the cast needs
     * that fragment to have been added by updateFragments.
     */
    @Override
    public final void onButtonClicked() {
        ((GalleryButtonFragment) this.fragments.host.fragmentManager.findFragmentById(R.id.fragment_gallery_button)).hideHint();
    }

    @Override
    public final void onReset() {
        // The reset runs in order: preview data is cleared, the vision session is released, views
        // are reset unless the fragment resumed from a capture, guides are cleared, the torch is
        // turned off, exposure is unlocked and the shutter icons are restored.
        CameraFragment cameraFragment = (CameraFragment) getLinkedItem();
        cameraFragment.glSurfaceView.setPreviewData((byte[]) null);
        if (cameraFragment.visionSession != null) {
            // The field is nulled before the task is submitted, so only the task still holds the
            // session.
            CameraFragment$ReleaseSessionTask task = new CameraFragment$ReleaseSessionTask(cameraFragment.visionSession);
            cameraFragment.visionSession = null;
            TaskManager.submit(cameraFragment.context, task);
        }
        if (!cameraFragment.resumedFromCapture) {
            cameraFragment.resetViews();
        }
        cameraFragment.clearAndHideGuides();
        cameraFragment.captureController.setTorchEnabled(false);
        cameraFragment.captureController.setExposureLocked(false);
        cameraFragment.updateShutterIcons(true);
        // A stopped capture gives the switch back, as a finished or timed-out one does.
        if (!this.modeSwitchView.controller.enabled) {
            this.modeSwitchView.setInLandscape(true);
            this.modePaginator.setClickable(true);
        }
    }

    @Override
    public final void onCaptureStarted() {
        // The switch is locked only if it is currently enabled, and disableModeSwitch also makes
        // the paginator unclickable.
        if (this.modeSwitchView.controller.enabled) {
            disableModeSwitch();
        }
        CameraFragment cameraFragment = (CameraFragment) getLinkedItem();
        SwipeGestureDetector cameraController = cameraFragment.cameraController;
        // Clearing the start point and returning to IDLE discards any half-finished swipe before
        // the capture begins.
        cameraController.startX = null;
        cameraController.startY = null;
        cameraController.state = ExecutionMode.IDLE;
        if (cameraController.sensorListener != null) {
            // The listener is unregistered and registered again at rate 3. It uses sensor type 11
            // if present and accepted. Otherwise it tries type 1, and only when that succeeds does
            // it add type 2; if type 2 then fails, all registrations are removed.
            OrientationSensorListener sensorListener = cameraController.sensorListener;
            sensorListener.sensorManager.unregisterListener(sensorListener);
            Sensor sensor = sensorListener.sensorManager.getDefaultSensor(11);
            if (sensor == null || !sensorListener.sensorManager.registerListener(sensorListener, sensor, 3)) {
                sensor = sensorListener.sensorManager.getDefaultSensor(1);
                if (sensor != null && sensorListener.sensorManager.registerListener(sensorListener, sensor, 3)) {
                    sensor = sensorListener.sensorManager.getDefaultSensor(2);
                    if (sensor == null || !sensorListener.sensorManager.registerListener(sensorListener, sensor, 3)) {
                        sensorListener.sensorManager.unregisterListener(sensorListener);
                    }
                }
            }
        }
        // Shutter icons are switched off first. Quick scan sets them back right after starting,
        // while glare-removal mode leaves them off and only logs its impression.
        cameraFragment.updateShutterIcons(false);
        if (cameraFragment.isDeglareMode()) {
            new ImpressionEvent(ScanMode2.GLARE_REMOVAL).logEvent(cameraFragment.context);
        } else {
            // With quick_scan_torch_option on, the torch is lit and ResetCaptureRunnable runs 700
            // ms later on a Handler bound to the current thread's looper, instead of capture
            // starting at once.
            if (cameraFragment.configPreferences.getBoolean("quick_scan_torch_option", false)) {
                cameraFragment.captureController.setTorchEnabled(true);
                new Handler().postDelayed(new ResetCaptureRunnable(cameraFragment), 700L);
            } else {
                cameraFragment.captureController.startCapture();
            }
            cameraFragment.updateShutterIcons(true);
            new ImpressionEvent(ScanMode2.QUICK_SCAN).logEvent(cameraFragment.context);
        }
    }

    @Override
    public final void onDisplayOrientationChanged(DisplayOrientation displayOrientation) {
        // Each listed container that holds a fragment gets the change, so each such fragment must
        // implement OrientationChangeListener for the cast to hold.
        for (int id : this.modeFragmentIds) {
            FragmentInfo fragment = this.fragments.host.fragmentManager.findFragmentById(id);
            if (fragment != null) {
                ((OrientationChangeListener) fragment).onDisplayOrientationChanged(displayOrientation);
            }
        }
        this.modeSwitchView.orientation = displayOrientation;
    }

    @Override
    public final DisplayOrientation getOrientation() {
        return this.viewStateHolder.currentOrientation;
    }

    public final void updateFragments() {
        // Fragments are found by container id, so repeated calls only add what is missing or
        // remove what should not be there. Every change is its own committed transaction.
        FragmentRegistry fragmentController = this.fragments.host.fragmentManager;
        FragmentInfo cameraFragment = fragmentController.findFragmentById(R.id.fragment_one_up);
        FragmentInfo startFragment = fragmentController.findFragmentById(R.id.fragment_home_start);
        FragmentInfo captureFragment = fragmentController.findFragmentById(R.id.fragment_capture_button);
        FragmentInfo galleryFragment = fragmentController.findFragmentById(R.id.fragment_gallery_button);
        // All three checks must pass: the camera capability check, deviceChecker with the
        // application context, and camera permission.
        if (this.cameraCapabilityChecker.isSupported() && this.deviceChecker.isSupported(getApplicationContext()) && CameraPermissions.hasCameraPermissions(this, this.permissionManager)) {
            // Orientation 1 is portrait in Android's screen-orientation constants. The other
            // branch passes -1, unspecified, for the start fragment.
            setRequestedOrientation(1);
            if (startFragment != null) {
                fragmentController.beginTransaction().remove(startFragment).commit();
            }
            if (cameraFragment == null) {
                CameraFragment newCameraFragment = new CameraFragment();
                fragmentController.beginTransaction().add(R.id.fragment_one_up, newCameraFragment).commit();
            }
            if (galleryFragment == null) {
                GalleryButtonFragment newGalleryFragment = new GalleryButtonFragment();
                fragmentController.beginTransaction().add(R.id.fragment_gallery_button, newGalleryFragment).commit();
            }
            if (captureFragment == null) {
                CaptureButtonFragment newCaptureFragment = new CaptureButtonFragment();
                fragmentController.beginTransaction().add(R.id.fragment_capture_button, newCaptureFragment).commit();
            }
            // The switch and paginator are touched only in this camera branch; the start branch
            // leaves them as they were.
            this.modeSwitchView.setInLandscape(false);
            this.modePaginator.setVisibility(0);
        } else {
            setRequestedOrientation(-1);
            if (cameraFragment != null) {
                fragmentController.beginTransaction().remove(cameraFragment).commit();
            }
            if (galleryFragment != null) {
                fragmentController.beginTransaction().remove(galleryFragment).commit();
            }
            if (captureFragment != null) {
                fragmentController.beginTransaction().remove(captureFragment).commit();
            }
            if (startFragment == null) {
                ScannerStartFragment newStartFragment = new ScannerStartFragment();
                fragmentController.beginTransaction().add(R.id.fragment_home_start, newStartFragment).commit();
            }
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // The switch fades only while visible (0). Its icons and paginator are set to progress 1.0
        // for the new flag, then alpha runs from 1 to 0 over 250 ms and SwitchAnnounceEndListener
        // receives the flag.
        ScanModeSwitchView modeSwitch = this.modeSwitchView;
        if (modeSwitch.getVisibility() == 0) {
            modeSwitch.updateIconOffset(1.0f, loading);
            modeSwitch.paginator.setProgress(1.0f, loading);
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(modeSwitch, View.ALPHA, new float[]{1.0f, 0.0f});
            hideAnim.setDuration(250L);
            hideAnim.setInterpolator(null);
            hideAnim.addListener(new SwitchAnnounceEndListener(modeSwitch, loading));
            hideAnim.start();
        }
        // The flag doubles as deglare mode: true opens the glare controller and false closes it.
        // commit() then writes deglare_mode synchronously so that onCreate restores the same
        // state.
        if (loading) {
            this.glareController.open();
        } else {
            this.glareController.close();
        }
        this.configPreferences.edit().putBoolean("deglare_mode", loading).commit();
        ((CameraFragment) getLinkedItem()).captureController.setProcessingEnabled(loading);
        ((CameraFragment) getLinkedItem()).updateTorchActivated(loading);
        // The capture button fragment may be absent, so its hint update is null-checked.
        CaptureButtonFragment captureButtonFragment = (CaptureButtonFragment) this.fragments.host.fragmentManager.findFragmentById(R.id.fragment_capture_button);
        if (captureButtonFragment != null) {
            captureButtonFragment.updateHintVisibility();
        }
        // The logged visual element depends on the flag.
        new UserEvent(-1, new EventBuilder().addElement(new VisualElement(loading ? MessageKeys.contactCompany : MessageKeys.contactPet))).send(getApplicationContext());
    }

    @Override
    public final void onDone() {
        disableModeSwitch();
    }

    /**
     * Used on capture start, done, retry and cancel. It clears the switch's landscape flag and
     * blocks paginator clicks, and onReset is where clicks are allowed again.
     */
    private final void disableModeSwitch() {
        this.modeSwitchView.setInLandscape(false);
        this.modePaginator.setClickable(false);
    }

    @Override
    public final void onRetry() {
        disableModeSwitch();
    }

    @Override
    public final void onCancel() {
        disableModeSwitch();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP: lifting the finger releases the glare transition, and every event
        // still goes on to the gesture detector.
        if (event.getActionMasked() == 1) {
            this.glareController.transition.release();
        }
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        // Horizontal scroll distance drives the glare transition, and returning true consumes the
        // scroll.
        this.glareController.transition.onMove(distanceX);
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
