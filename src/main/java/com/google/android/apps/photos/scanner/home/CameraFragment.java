/*
 * Runs the scanner's camera screen: it picks a camera controller, shows the preview on a GL
 * surface, and routes frames and captures into the background tasks of this package. In deglare
 * mode setListener pulls each GL texture into a bitmap and posts a FrameProcessTask; in quick-scan
 * mode onResult turns a capture into a QuickScanBackgroundProcessTask. onResume registers
 * CameraResultCallback for ProcessImageTask results and loads the vision assets; onPause removes
 * task listeners, hands the Session to ReleaseSessionTask and frees held frames. First-use hint
 * animations live in one FrameLayout per display orientation, gated by the first_capture_session
 * preference in homePreferences.
 */
package com.google.android.apps.photos.scanner.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.modeswitch.ScanModePaginator;
import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;
import com.google.android.apps.photos.scanner.notification.NotificationBroadcastReceiver;
import com.google.android.apps.photos.scanner.views.CameraGlSurfaceView;
import com.google.android.apps.photos.scanner.views.VerticalTextView;
import com.google.android.apps.photos.scanner.vision.Scanner;
import com.google.android.apps.photos.scanner.vision.Session;
import com.google.android.apps.photos.scanner.vision.TextureExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;
import java.util.TimeZone;

import unnamed.NotificationHolidayEvent;
import unnamed.LegacyCameraController;
import unnamed.Camera2Controller;
import unnamed.FrameProcessTask;
import unnamed.TorchToggleListener;
import unnamed.DeglareToggleListener;
import unnamed.CameraAnimationClearer;
import unnamed.RemoveViewsRunnable;
import unnamed.ClearPreviewRunnable;
import unnamed.CancelScanDialogFragment;
import unnamed.CaptureController;
import unnamed.ResultListener;
import unnamed.SessionObserver;
import unnamed.CaptureButtonFragment;
import unnamed.ImageHolder;
import unnamed.SwipeGestureDetector;
import unnamed.ModeChangeListener;
import unnamed.RotatableViewFactory;
import unnamed.MetricEvent;
import unnamed.TextureHandle;
import unnamed.SampleRateEstimator;
import unnamed.OrientationChangeListener;
import unnamed.OrientationProvider;
import unnamed.DisplayOrientation;
import unnamed.Primes;
import unnamed.TimeMark;
import unnamed.UserEvent;
import unnamed.ObserverBinding;
import unnamed.ClickBinding;
import unnamed.VisualElement;
import unnamed.TaskManager;
import unnamed.BaseFragment;
import unnamed.MessageKeys;
import unnamed.ProfileData;
import unnamed.CameraResultCallback;
import unnamed.ColorUtilsCompat;
import unnamed.EqualityUtil;
import unnamed.ExecutionMode;
import unnamed.ViewCompat;

/**
 * Scanner camera fragment.
 */
public final class CameraFragment extends BaseFragment implements ResultListener, SessionObserver,
        ModeChangeListener, OrientationChangeListener {
    private FrameLayout currentContainer;
    public FrameLayout previousContainer;
    private FrameLayout portraitContainer;
    private FrameLayout landscapeContainer;
    private FrameLayout reversedLandscapeContainer;
    /**
     * Maps PORTRAIT, LANDSCAPE and REVERSED_LANDSCAPE to their animation containers; filled in
     * onViewCreated, with no entry for REVERSED_PORTRAIT.
     */
    private HashMap containersByOrientation = new HashMap();
    private RotatableViewFactory animationFactory = new RotatableViewFactory(context);
    private DisplayOrientation currentOrientation;
    private boolean firstCaptureSession;
    /**
     * Placeholder views created by restorePlaceholders, keyed by DisplayOrientation.
     */
    private HashMap placeholderViews = new HashMap();
    public SharedPreferences homePreferences;
    public SharedPreferences configPreferences;
    /**
     * Animation resource replayed on orientation changes; playPlaceholderAnimation replaces it
     * with the last id it was given.
     */
    private int animationResId = 2131689642;
    private Animator pendingAnimator;
    public AnimatorSet transitionAnimator;
    public SampleRateEstimator primaryBuffer = new SampleRateEstimator(50);
    public SampleRateEstimator secondaryBuffer = new SampleRateEstimator(10);
    /**
     * Set to null in onPause after being handed to ReleaseSessionTask.
     */
    public Session visionSession;
    public boolean paused;
    public boolean resumedFromCapture;
    public final Queue<Integer> pendingCommands = new LinkedList<>();
    /**
     * Last frame from onResult in deglare mode; closed before being replaced and in onPause, so no
     * holder is left open.
     */
    public ImageHolder pendingFrame;
    private TextureExtractor textureExtractor;
    public Bitmap lastBitmap;
    /**
     * Cleared when a capture result arrives and in onPause.
     */
    public boolean captureInProgress = false;
    public TaskManager taskRunner;
    public CaptureController captureController;
    public CancelScanDialogFragment sessionReleaser;
    private Vibrator vibrator;
    public AnimatorSet orientationAnimator;
    public int lastOrientation;
    /**
     * Outcome of the last updateGuideVisibility call, reapplied on orientation changes.
     */
    private int guideVisibilityState;
    /**
     * Start marks of running traces keyed by MetricEvent; onResult ends and removes the
     * CAMERA_CAPTURE entry.
     */
    public final HashMap pendingTraces = new HashMap();
    private CaptureButtonFragment scanFragment = null;
    private ScanModeSwitchView scanModeSwitchView = null;
    private ScanModePaginator modePaginator = null;
    /**
     * Default for the deglare torch preference: false on one device build, true on every other.
     */
    private boolean deglareTorchDefault = !Build.DEVICE.equals("A0001");

    public CameraGlSurfaceView glSurfaceView;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public TextView tertiaryLabel;

    public ImageView torchIcon;
    private View torchButton;
    public ImageView modeIcon;
    private View modeButton;

    private View portraitPanelLeft;
    private View portraitPanelRight;
    private View landscapePanelLeft;
    private View landscapePanelRight;
    private View reversedPanelLeft;
    private View reversedPanelRight;

    private View portraitGuideA;
    private View portraitGuideB;
    private View landscapeGuideA;
    private View landscapeGuideB;
    private View reversedGuideA;
    private View reversedGuideB;

    public final SwipeGestureDetector cameraController = new SwipeGestureDetector(lifecycleDispatcher, this);

    public CameraFragment() {
        new ObserverBinding(MessageKeys.contactCity).bind(componentLocator);
    }

    /**
     * Acts in deglare mode only. The TextureExtractor is built once from the first handle's id,
     * width and height and then reused until prepare discards it; each extracted bitmap is handed
     * to FrameProcessTask on the UI thread.
     */
    @Override
    public final void setListener(TextureHandle textureHandle) {
        if (this.isDeglareMode()) {
            if (this.textureExtractor == null) {
                this.textureExtractor = new TextureExtractor();
                this.textureExtractor.initialize(textureHandle.id, textureHandle.width, textureHandle.height);
            }
            final Bitmap bitmap = this.textureExtractor.extract();
            this.getActivity().runOnUiThread(new FrameProcessTask(this, bitmap));
        }
    }

    /**
     * Releases the extractor and clears the field, so the next setListener call creates a fresh
     * one.
     */
    @Override
    public final void prepare() {
        if (this.textureExtractor != null) {
            this.textureExtractor.release();
            this.textureExtractor = null;
        }
    }

    /**
     * Receives a finished capture. The CAMERA_CAPTURE trace is ended only if one was started, and
     * any frame still held from an earlier result is closed before this one replaces it.
     */
    @Override
    public final void onResult(ImageHolder frameRequest) {
        TimeMark beginTrace = (TimeMark) this.pendingTraces.get(MetricEvent.CAMERA_CAPTURE);
        if (null != beginTrace) {
            ((Primes) componentLocator.get(Primes.class)).recordWithMetric(beginTrace, MetricEvent.CAMERA_CAPTURE.eventName);
            this.pendingTraces.remove(MetricEvent.CAMERA_CAPTURE);
        }
        this.captureInProgress = false;
        if (this.pendingFrame != null) {
            this.pendingFrame.close();
        }

        this.pendingFrame = frameRequest;
        // In quick-scan mode the frame becomes a bitmap at once and goes to
        // QuickScanBackgroundProcessTask, which owns it from then on; pendingFrame is set back to
        // null so the holder is not closed later by onPause or the next onResult. In deglare mode
        // the frame stays in pendingFrame.
        if (!this.isDeglareMode()) {
            CaptureButtonFragment scanFrag = this.getScanFragment();
            if (EqualityUtil.isRestricted(scanFrag.context)) {
                scanFrag.startButton.announceForAccessibility(scanFrag.getString(2131689664));
            }
            scanFrag.hideAnimator.start();
            scanFrag.capturing = false;
            Bitmap img = this.pendingFrame.toFrame().bitmap;
            this.pendingFrame = null;
            final CameraFragment$QuickScanBackgroundProcessTask insertTask = new CameraFragment$QuickScanBackgroundProcessTask(img);
            TaskManager.submit(this.context, insertTask);
            // The torch is switched off after each quick-scan capture.
            this.captureController.setTorchEnabled(false);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.taskRunner = (TaskManager)this.componentLocator.get(TaskManager.class);
    }

    /**
     * Returns the coins value of one of two bundled dereflection profiles: the 3000 file when
     * isDefaultQuality is true, the 2000 file otherwise. Both files are opened and parsed even
     * though only one value is used, so an IOException from either one makes the method return
     * 2000. Both streams are closed in finally, with close errors ignored.
     */
    private static int loadDereflectionParam(AssetManager assetManager, boolean isDefaultQuality) {
        InputStream fileStream20 = null;
        InputStream fileStream30 = null;
        try {
            fileStream20 = assetManager.open("dereflection_params_2000.pb");
            byte[] buffer20 = ColorUtilsCompat.readBytes(fileStream20);
            ProfileData params20 = ProfileData.parseFrom(buffer20);

            fileStream30 = assetManager.open("dereflection_params_3000.pb");
            byte[] buffer30 = ColorUtilsCompat.readBytes(fileStream30);
            ProfileData params30 = ProfileData.parseFrom(buffer30);

            return isDefaultQuality ? params30.coins : params20.coins;
        }
        catch (IOException ioe) {
            return 2000;
        }
        finally {
            if (fileStream20 != null) {
                try {
                    fileStream20.close();
                } catch (IOException e) {
                }
            }
            if (fileStream30 != null) {
                try {
                    fileStream30.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        this.configPreferences = this.context.getSharedPreferences("ConfigFragment", Context.MODE_PRIVATE);
        // The quality flag falls back to EqualityUtil.isHighQualityDefault() when unset, and
        // selects which dereflection profile is loaded.
        boolean quality = this.configPreferences.getBoolean("scan_quality_option", EqualityUtil.isHighQualityDefault());
        int dereflectionParam = loadDereflectionParam(this.getActivity().getAssets(), quality);
        CaptureController controller;
        boolean camera2Supported = false;
        // Camera2Controller is chosen on API 21 and above for a fixed list of device codes, or for
        // two further lists of model names that are checked only when no earlier list matched;
        // every other device gets LegacyCameraController. Both receive the current deglare mode
        // and the dereflection value read above.
        if (Build.VERSION.SDK_INT >= 21 && (Build.DEVICE.equals("hammerhead") || Build.DEVICE.equals("bullhead") ||
                    Build.DEVICE.equals("shamu") || Build.DEVICE.equals("angler") || Build.DEVICE.equals("sailfish") || Build.DEVICE.equals("marlin"))) {
            camera2Supported = true;
        }
        boolean camera2DoublePreviewBugDevice = false;
        if (!camera2Supported && (Build.MODEL.equals("LGAS992") || Build.MODEL.equals("LGLS992") ||
                  Build.MODEL.equals("LGUS992") || Build.MODEL.equals("LG-F700K") || Build.MODEL.equals("LG-F700L") || Build.MODEL.equals("LG-F700S") ||
                  Build.MODEL.equals("LG-H820") || Build.MODEL.equals("LG-H820PR") || Build.MODEL.equals("LG-H830") || Build.MODEL.equals("LG-H831") ||
                  Build.MODEL.equals("LG-H850") || Build.MODEL.equals("LG-H858") || Build.MODEL.equals("LG-H860") || Build.MODEL.equals("LG-H868") ||
                  Build.MODEL.equals("RS988") || Build.MODEL.equals("VS987"))) {
            camera2DoublePreviewBugDevice = true;
        }
        if (!camera2Supported && !camera2DoublePreviewBugDevice && (Build.MODEL.equals("SM-J700K") || Build.MODEL.equals("SM-J700H") || Build.MODEL.equals("SM-J700F")
                    || Build.MODEL.equals("SM-J700M") || Build.MODEL.equals("SM-J7008"))) {
            camera2DoublePreviewBugDevice = true;
        }
        if (!camera2Supported && !camera2DoublePreviewBugDevice) {
            controller = new LegacyCameraController(this, this.lifecycleDispatcher, this, this, this.isDeglareMode(), dereflectionParam);
        }
        else {
            controller = new Camera2Controller(this, this.lifecycleDispatcher, this, this, this.isDeglareMode(), dereflectionParam);
        }
        this.captureController = controller;
        // The vibrator may be null; onModeChanged checks for that before vibrating.
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return inflater.inflate(2130968656, parent, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        primaryLabel = (TextView) view.findViewById(R.id.photos_scanner_primary_label);
        secondaryLabel = (TextView) view.findViewById(R.id.photos_scanner_secondary_label);
        tertiaryLabel = (TextView) view.findViewById(R.id.photos_scanner_tertiary_label);

        this.glSurfaceView = (CameraGlSurfaceView) view.findViewById(R.id.camera_surface);
        this.glSurfaceView.renderer.activity = getActivity();

        portraitContainer = (FrameLayout) view.findViewById(R.id.photos_scanner_animation_container);
        landscapeContainer = (FrameLayout) view.findViewById(R.id.photos_scanner_animation_container_down);
        reversedLandscapeContainer = (FrameLayout) view.findViewById(R.id.photos_scanner_animation_container_up);

        homePreferences = this.context.getSharedPreferences("photos_scanner_home_preferences", Context.MODE_PRIVATE);

        containersByOrientation.put(DisplayOrientation.PORTRAIT, portraitContainer);
        containersByOrientation.put(DisplayOrientation.LANDSCAPE, landscapeContainer);
        containersByOrientation.put(DisplayOrientation.REVERSED_LANDSCAPE, reversedLandscapeContainer);

        // previousContainer and currentContainer both start as the container for the current
        // orientation.
        currentOrientation = ((OrientationProvider) getActivity()).getOrientation();
        currentContainer = (FrameLayout) containersByOrientation.get(currentOrientation);
        previousContainer = (FrameLayout) containersByOrientation.get(currentOrientation);

        torchButton = view.findViewById(R.id.photos_scanner_torch_button);
        torchIcon = (ImageView) view.findViewById(R.id.photos_scanner_torch_button_icon);
        modeButton = view.findViewById(R.id.photos_scanner_mode_button);
        modeIcon = (ImageView) view.findViewById(R.id.photos_scanner_mode_button_icon);

        portraitPanelLeft = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_left);
        portraitPanelRight = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_right);
        landscapePanelLeft = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_left_down);
        landscapePanelRight = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_right_down);
        reversedPanelLeft = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_left_up);
        reversedPanelRight = view.findViewById(R.id.photos_scanner_directions_portrait_rectangle_right_up);

        ((VerticalTextView) landscapePanelRight).setDirection(ExecutionMode.G);
        ((VerticalTextView) reversedPanelRight).setDirection(ExecutionMode.F);
        // Left panels become visible, plus the one right panel that matches the current
        // orientation.
        setPanelVisibility(View.VISIBLE);

        portraitGuideA = view.findViewById(R.id.photos_scanner_directions_portrait_dot);
        portraitGuideB = view.findViewById(R.id.photos_scanner_directions_portrait_text);
        landscapeGuideA = view.findViewById(R.id.photos_scanner_directions_dot_down);
        landscapeGuideB = view.findViewById(R.id.photos_scanner_directions_text_right);
        reversedGuideA = view.findViewById(R.id.photos_scanner_directions_dot_up);
        reversedGuideB = view.findViewById(R.id.photos_scanner_directions_text_left);

        ((VerticalTextView) landscapeGuideB).setDirection(ExecutionMode.G);
        ((VerticalTextView) reversedGuideB).setDirection(ExecutionMode.F);

        VisualElement textL10n = new VisualElement(MessageKeys.contactSkype);
        EqualityUtil.bindVisualElement(portraitGuideB, textL10n);
        EqualityUtil.bindVisualElement(landscapeGuideB, textL10n);
        EqualityUtil.bindVisualElement(reversedGuideB, textL10n);

        // Because the left panels were just made visible, the guides stay hidden here whatever is
        // requested.
        updateGuideVisibility(View.INVISIBLE);
        EqualityUtil.bindVisualElement(torchIcon, new VisualElement(MessageKeys.contactIm));

        TorchToggleListener onTorchToggled = new TorchToggleListener(this);
        torchButton.setOnClickListener(new ClickBinding(onTorchToggled));
        DeglareToggleListener onModeToggled = new DeglareToggleListener(this);
        modeButton.setOnClickListener(new ClickBinding(onModeToggled));

        // The torch icon follows the torch preference of whichever mode is active.
        torchIcon.setActivated(isDeglareMode() ? isDeglareTorchOn() : isQuickScanTorchOn());
        modeIcon.setActivated(isDeglareMode());
    }

    /**
     * Runs only for unrestricted contexts and while first_capture_session is true. For each
     * orientation except REVERSED_PORTRAIT, which has no container, it empties the container and
     * adds a fully transparent, non-clickable placeholder built from the default animation
     * resource.
     */
    public final void restorePlaceholders() {
        if (EqualityUtil.isRestricted(this.context)) return;
        this.firstCaptureSession = this.homePreferences.getBoolean("first_capture_session", true);
        if (this.firstCaptureSession) {
            for (DisplayOrientation dir : DisplayOrientation.values()) {
                if (dir != DisplayOrientation.REVERSED_PORTRAIT) {
                    View placeholder = this.animationFactory.createOrientedView(dir, 2131689642, null, null);
                    placeholder.setAlpha(0.0F);
                    this.placeholderViews.put(dir, placeholder);
                    placeholder.setClickable(false);
                    ((FrameLayout) this.containersByOrientation.get(dir)).removeAllViews();
                    ((FrameLayout) this.containersByOrientation.get(dir)).addView(placeholder);
                }
            }
        }
    }

    /**
     * Rotates the torch and mode icons to the new angle over 250 ms, cancelling any rotation still
     * running. The hint moves to the new orientation's container only when the context is
     * unrestricted, neither hint animation is running and first_capture_session is true; otherwise
     * currentOrientation keeps its old value. The transition plays only if both containers are
     * laid out and the scan fragment reports deglare as active, animating the hint into the new
     * container while RemoveViewsRunnable and ClearPreviewRunnable run on the old one.
     */
    @Override
    public final void onDisplayOrientationChanged(final DisplayOrientation newOrientation) {
        this.cancelOrientationAnimator();
        List animators = new ArrayList();
        if (torchIcon != null) {
            animators.add(EqualityUtil.createRotationAnimator(torchIcon, newOrientation.degrees));
        }
        if (modeIcon != null) {
            animators.add(EqualityUtil.createRotationAnimator(modeIcon, newOrientation.degrees));
        }
        orientationAnimator = new AnimatorSet();
        orientationAnimator.playTogether(animators);
        orientationAnimator.setDuration(250L).setInterpolator(new LinearInterpolator());
        orientationAnimator.addListener(new CameraAnimationClearer(this));
        orientationAnimator.start();
        if (!isDeglareMode()) {
            setPanelVisibility(View.VISIBLE);
        }
        // Reapplies the last guide outcome so the visible guide follows the rotation.
        this.updateGuideVisibility(this.guideVisibilityState);
        if (EqualityUtil.isRestricted(this.context)) return;
        if (pendingAnimator != null && pendingAnimator.isRunning()) return;
        if (transitionAnimator != null && transitionAnimator.isRunning()) return;
        if (this.homePreferences.getBoolean("first_capture_session", true)) {
            this.currentOrientation = newOrientation;
            this.previousContainer = this.currentContainer;
            this.currentContainer = (FrameLayout) this.containersByOrientation.get(newOrientation);
            FrameLayout previous = this.previousContainer;
            if (ViewCompat.impl.isLaidOut(previous)) {
                previous = this.currentContainer;
                if (ViewCompat.impl.isLaidOut(previous) && getScanFragment().isDeglareActive()) {
                    Animator playAnimation = this.createTransitionAnimator(this.currentContainer, this.currentOrientation, this.animationResId);
                    RemoveViewsRunnable task1 = new RemoveViewsRunnable(this);
                    ClearPreviewRunnable task2 = new ClearPreviewRunnable(this);
                    Animator placeholder = EqualityUtil.createTransition(this.previousContainer, task1, task2);
                    transitionAnimator = new AnimatorSet();
                    transitionAnimator.playTogether(playAnimation, placeholder);
                    transitionAnimator.start();
                }
            }
        }
    }

    /**
     * Left panels take the requested visibility in all three orientations, and right panels are
     * always hidden first. When visible, exactly one right panel is shown, crossed over by
     * orientation: LANDSCAPE shows reversedPanelRight, REVERSED_LANDSCAPE shows
     * landscapePanelRight, anything else shows portraitPanelRight.
     */
    public final void setPanelVisibility(final int visibility) {
        portraitPanelLeft.setVisibility(visibility);
        landscapePanelLeft.setVisibility(visibility);
        reversedPanelLeft.setVisibility(visibility);
        portraitPanelRight.setVisibility(View.INVISIBLE);
        landscapePanelRight.setVisibility(View.INVISIBLE);
        reversedPanelRight.setVisibility(View.INVISIBLE);
        if (visibility == View.VISIBLE) {
            DisplayOrientation currentOrientation = ((OrientationProvider) this.getActivity()).getOrientation();
            View targetPanel = currentOrientation == DisplayOrientation.LANDSCAPE ?
                reversedPanelRight : currentOrientation == DisplayOrientation.REVERSED_LANDSCAPE ? landscapePanelRight : portraitPanelRight;
            targetPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all six guide views, then shows the text and dot for the current orientation only when
     * portraitPanelLeft is not VISIBLE and the request is anything other than INVISIBLE, using the
     * same crossed mapping as setPanelVisibility. guideVisibilityState records the outcome, not
     * the request: asking for VISIBLE while the panels show stores INVISIBLE.
     */
    private final void updateGuideVisibility(final int requestedVisibility) {
        portraitGuideA.setVisibility(View.INVISIBLE);
        landscapeGuideA.setVisibility(View.INVISIBLE);
        reversedGuideA.setVisibility(View.INVISIBLE);
        portraitGuideB.setVisibility(View.INVISIBLE);
        landscapeGuideB.setVisibility(View.INVISIBLE);
        reversedGuideB.setVisibility(View.INVISIBLE);
        if (portraitPanelLeft.getVisibility() != View.VISIBLE && requestedVisibility != View.INVISIBLE) {
            this.guideVisibilityState = View.VISIBLE;
            DisplayOrientation currentOrientation = ((OrientationProvider) this.getActivity()).getOrientation();
            View targetTextView = currentOrientation == DisplayOrientation.LANDSCAPE ?
                reversedGuideB : currentOrientation == DisplayOrientation.REVERSED_LANDSCAPE ? landscapeGuideB : portraitGuideB;
            targetTextView.setVisibility(View.VISIBLE);
            // Logs a view event for the text guide each time it is shown.
            UserEvent.logViewEvent(targetTextView, -1);
            View targetDotView = currentOrientation == DisplayOrientation.LANDSCAPE ?
                reversedGuideA : currentOrientation == DisplayOrientation.REVERSED_LANDSCAPE ? landscapeGuideA : portraitGuideA;
            targetDotView.setVisibility(View.VISIBLE);
        }
        else {
            this.guideVisibilityState = View.INVISIBLE;
        }
    }

    /**
     * Falls back to deglareTorchDefault when the user has not chosen.
     */
    public final boolean isDeglareTorchOn() {
        return this.configPreferences.getBoolean("deglare_torch_option", this.deglareTorchDefault);
    }

    public final boolean isQuickScanTorchOn() {
        return this.configPreferences.getBoolean("quick_scan_torch_option", false);
    }

    /**
     * true makes both buttons clickable with fixed icons; false disables them and picks icons from
     * the torch's activated state and the current mode.
     */
    public final void updateShutterIcons(boolean buttonState) {
        ImageView icon;
        int icondId;
        if (buttonState) {
            torchButton.setClickable(true);
            torchIcon.setImageResource(2130837705);
        }
        else {
            torchButton.setClickable(false);
            icon = torchIcon;
            icondId = torchIcon.isActivated() ? 2130837690 : 2130837688;
            icon.setImageResource(icondId);
        }
        if (buttonState) {
            modeButton.setClickable(true);
            modeIcon.setImageResource(2130837625);
        }
        else {
            modeButton.setClickable(false);
            icon = modeIcon;
            icondId = isDeglareMode() ? 2130837677 : 2130837678;
            icon.setImageResource(icondId);
        }
    }

    /**
     * Builds the hint view for the orientation, giving the factory homePreferences and the
     * first_capture_session key, and wraps it in a content transition into layout.
     */
    private final Animator createTransitionAnimator(FrameLayout layout, DisplayOrientation orientation, int animationId) {
        FrameLayout targetLayout = layout;
        View sourceView = this.animationFactory.createOrientedView(orientation, animationId, this.homePreferences,
                "first_capture_session");
        return EqualityUtil.createContentTransition(targetLayout, sourceView, null);
    }

    /**
     * Runs only when unrestricted, the current container is laid out and first_capture_session is
     * true. The id is kept in animationResId so later orientation changes replay the same
     * animation, and a running transition is cancelled first so the two do not play at once.
     */
    public final void playPlaceholderAnimation(int animationId) {
        if (EqualityUtil.isRestricted(this.context)) return;
        FrameLayout layout = this.currentContainer;
        if (ViewCompat.impl.isLaidOut(layout)) {
            this.firstCaptureSession = this.homePreferences.getBoolean("first_capture_session", true);
            if (this.firstCaptureSession) {
                this.animationResId = animationId;
                layout = this.currentContainer;
                animationId = this.animationResId;
                if (transitionAnimator != null && transitionAnimator.isRunning()) {
                    transitionAnimator.cancel();
                }
                this.pendingAnimator = this.createTransitionAnimator(layout, currentOrientation, animationId);
                this.pendingAnimator.start();
            }
        }
    }

    /**
     * Cancels both hint animations, empties the old and current containers and puts placeholders
     * back; skipped for restricted contexts.
     */
    public final void resetViews() {
        if (EqualityUtil.isRestricted(this.context)) return;
        if (transitionAnimator != null && transitionAnimator.isRunning()) {
            transitionAnimator.cancel();
        }
        if (pendingAnimator != null && pendingAnimator.isRunning()) {
            pendingAnimator.cancel();
        }
        previousContainer.removeAllViews();
        currentContainer.removeAllViews();
        restorePlaceholders();
    }

    /**
     * Acts only when the two torch preferences differ; when they are equal the icon is left as it
     * is. deglareEnabled picks which preference applies.
     */
    public final void updateTorchActivated(boolean deglareEnabled) {
        boolean deglareTorchActivated = isDeglareTorchOn();
        boolean quickScanTorchActivated = isQuickScanTorchOn();
        if (deglareTorchActivated != quickScanTorchActivated) {
            torchIcon.setActivated(deglareEnabled ? deglareTorchActivated : quickScanTorchActivated);
        }
    }

    /**
     * Stops the swipe detector and hides the guides.
     */
    public final void clearAndHideGuides() {
        this.cameraController.stopListening();
        updateGuideVisibility(View.INVISIBLE);
    }

    /**
     * paused is cleared before super.onResume. It registers CameraResultCallback for
     * ProcessImageTask results, initializes Scanner and Session with the activity's assets,
     * resumes the GL surface and resets the capture button and icons.
     */
    @Override
    public final void onResume() {
        paused = false;
        super.onResume();
        this.taskRunner.addListener("ProcessImageTask", new CameraResultCallback(this));
        com.google.android.apps.photos.scanner.vision.Scanner.initialize(getActivity().getAssets());
        com.google.android.apps.photos.scanner.vision.Session.initialize(getActivity().getAssets());
        glSurfaceView.onResume();
        glSurfaceView.setVisibility(View.VISIBLE);
        CaptureButtonFragment scanFragment = this.getScanFragment();
        if (scanFragment != null) {
            scanFragment.capturing = false;
            scanFragment.transitionToMode(ExecutionMode.n, 0.0F);
        }
        this.updateShutterIcons(true);
        Context context = this.context;
        // The rest schedules a one-time notification alarm. FLAG_NO_CREATE makes getBroadcast
        // return null when no matching PendingIntent exists, so scheduling is tried only then, and
        // only once per preference key.
        boolean scheduledNotif = false;
        Intent intent = NotificationBroadcastReceiver.createIntent(context);
        PendingIntent pending = PendingIntent.getBroadcast(context, 2131492884, intent, PendingIntent.FLAG_NO_CREATE);
        // A fixed cutoff timestamp chooses between a test key and the regular key, so runs before
        // and after it are tracked apart.
        final boolean isTest = (System.currentTimeMillis() < 1481656177000L);
        if(pending == null)
        {
            final String key = isTest ? "holiday_scheduled_test" : "holiday_scheduled";
            final SharedPreferences sharedPref = context.getSharedPreferences("photos_scanner_notification_preferences", Context.MODE_PRIVATE);
            boolean alreadyScheduled = sharedPref.getBoolean(key, false);

            if(!alreadyScheduled)
            {
                final String scheduleKey = isTest ? "holiday_scheduled_test" : "holiday_scheduled";
                // The flag is stored before a date is chosen, so a country with no date, or an
                // alarm too close, still counts as scheduled and is not retried.
                sharedPref.edit().putBoolean(scheduleKey, true).apply();
                pending = PendingIntent.getBroadcast(context, 2131492884, NotificationBroadcastReceiver.createIntent(context), 0);
                // The calendar is in GMT; the local offset is added below.
                GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
                // random offset in seconds within two hours
                int rand = (int) ((new Random(System.currentTimeMillis()).nextLong() % 7200L + 7200L) % 7200L);
                // The double modulo keeps rand in 0..7199 even when nextLong is negative, so the
                // time falls between 15:00:00 and 16:59:59; rand 4000 gives hour 16, minute 6,
                // second 40.
                final int hour = rand / 3600 + 15;
                final int minute = (rand % 3600) / 60;
                final int second = (rand % 3600) % 60;
                // Only listed country codes get an alarm: before the cutoff only US, after it one
                // date for a longer list and another for two more codes; any other country leaves
                // dateSet false.
                final String countryCode = Locale.getDefault().getCountry();
                boolean dateSet = true;
                if ((System.currentTimeMillis() < 1481656177000L)) {
                    if ("US".equals(countryCode)) {
                        cal.set(2016, 11, 11, hour, minute, second);
                    } else {
                        dateSet = false;
                    }
                } else if (("US".equals(countryCode) || "DE".equals(countryCode) || "BR".equals(countryCode) || "CA".equals(countryCode)
                            || "NL".equals(countryCode) || "GB".equals(countryCode) || "MX".equals(countryCode)
                            || "IE".equals(countryCode) || "AU".equals(countryCode) || "FR".equals(countryCode) || "IT".equals(countryCode)
                            || "CH".equals(countryCode))) {
                    cal.set(2016, 11, 24, hour, minute, second);
                } else if ("RU".equals(countryCode) || "JP".equals(countryCode)) {
                    cal.set(2016, 11, 31, hour, minute, second);
                } else {
                    dateSet = false;
                }
                if (dateSet) {
                    long alarmTime = cal.getTimeInMillis();
                    Date currentDate = new Date();
                    // getTimezoneOffset returns minutes, positive west of UTC, so adding it as
                    // milliseconds makes the alarm fire at that wall time locally: at UTC-5 the
                    // offset 300 adds 18,000,000 ms, turning 15:00 GMT into 20:00 GMT, which is
                    // 15:00 local.
                    long currentTimeZoneOffset = currentDate.getTimezoneOffset();
                    long millisOffset = currentTimeZoneOffset * 60 /*sec*/ * 1000 /*ms*/;
                    alarmTime += millisOffset;
                    long timeDiff = alarmTime - System.currentTimeMillis();
                    // An alarm less than ten seconds away, or already past, is skipped.
                    if (timeDiff < 10000) {
                        scheduledNotif = false;
                    } else {
                        scheduledNotif = true;
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pending);
                    }
                }
            }
        }
        if (scheduledNotif) {
            (new NotificationHolidayEvent(true, false)).logEvent(this.context);
        }
        // An intent marked from_notification is logged once, and the extra is removed so a later
        // resume does not log it again; any exception here is ignored.
        try {
            if (this.getActivity().getIntent().hasExtra("from_notification") &&
                        this.getActivity().getIntent().getExtras().getBoolean("from_notification", false)) {
                this.getActivity().getIntent().removeExtra("from_notification");
                (new NotificationHolidayEvent(false, false)).logEvent(this.context);
            }
        }
        catch (Exception ignored) {
        }
    }

    /**
     * paused is set before super.onPause. When resumedFromCapture is set, the hint containers are
     * kept and only the session dialog is dismissed; otherwise the containers are emptied and
     * placeholders rebuilt. Listeners for all four task names are removed before the session is
     * handed off.
     */
    @Override
    public final void onPause() {
        paused = true;
        super.onPause();

        if (resumedFromCapture) {
            if (sessionReleaser != null) {
                sessionReleaser.dismiss();
            }
            resumedFromCapture = false;
        }
        else {
            previousContainer.removeAllViews();
            currentContainer.removeAllViews();
            restorePlaceholders();
        }

        glSurfaceView.onPause();
        glSurfaceView.setVisibility(View.INVISIBLE);

        taskRunner.unregister("ProcessImageTask");
        taskRunner.unregister("BackgroundProcessTask");
        taskRunner.unregister("QuickScanBackgroundProcessTask");
        taskRunner.unregister("InsertCaptureTask");

        if (visionSession != null) {
            // Submitted with the application context, which stays valid after the fragment's own
            // context goes away.
            TaskManager.submit(this.context.getApplicationContext(), new CameraFragment$ReleaseSessionTask(visionSession));
        }
        visionSession = null;
        captureInProgress = false;

        refreshFirstCaptureView(false);
        // Held frames and bitmaps are freed here so none outlive the paused camera.
        if (pendingFrame != null) {
            pendingFrame.close();
            pendingFrame = null;
        }
        if (lastBitmap != null) {
            lastBitmap.recycle();
            lastBitmap = null;
        }
        cancelOrientationAnimator();
    }

    /**
     * Acts only when freeCurrentContainer is true during a first capture session: restores
     * placeholders and hides the current container with GONE.
     */
    public final void refreshFirstCaptureView(boolean freeCurrentContainer) {
        if (freeCurrentContainer && this.firstCaptureSession) {
            restorePlaceholders();
            currentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Deglare mode is the default when the preference is unset.
     */
    public final boolean isDeglareMode() {
        return this.configPreferences.getBoolean("deglare_mode", true);
    }

    /**
     * Looked up from the fragment manager on first use and then cached; onResume checks the result
     * for null.
     */
    public final CaptureButtonFragment getScanFragment() {
        if (this.scanFragment == null) {
            this.scanFragment = (CaptureButtonFragment) this.fragmentManager.findFragmentById(2131493121);
        }
        return this.scanFragment;
    }

    public final ScanModeSwitchView getScanModeSwitchView() {
        if (this.scanModeSwitchView == null) {
            this.scanModeSwitchView = (ScanModeSwitchView) this.getActivity().findViewById(2131493118);
        }
        return this.scanModeSwitchView;
    }

    public final ScanModePaginator getScanModePaginator() {
        if (this.modePaginator == null) {
            this.modePaginator = (ScanModePaginator) this.getActivity().findViewById(2131493119);
        }
        return this.modePaginator;
    }

    /**
     * Only deglare mode reacts: mode ExecutionMode.p shows the guides and vibrates for 300 ms when
     * the device has a vibrator, and any other mode hides them.
     */
    @Override
    public final void onModeChanged(int newMode) {
        if (this.isDeglareMode()) {
            if (newMode == ExecutionMode.p) {
                this.updateGuideVisibility(View.VISIBLE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(300L);
                }
            }
            else {
                this.updateGuideVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Cancels a running rotation and drops the reference, so the next orientation change builds a
     * fresh AnimatorSet.
     */
    private final void cancelOrientationAnimator() {
        if (orientationAnimator != null) {
            if (orientationAnimator.isRunning()) {
                orientationAnimator.cancel();
            }
            orientationAnimator = null;
        }
    }
}
