/*
 * Runs the home screen's gallery button: a round thumbnail of the first loaded capture, a
 * cameraButton shown in its place when there is none, a spinner while a scan session is active,
 * and a one-time processing hint. A loader started in onViewCreated delivers the capture list to
 * onLoadFinished, which sets hasImage and starts a thumbnail load. showProgress sets the progress
 * flag. Both paths end in updateButtonVisibility, which works out from those two flags which
 * button is shown and clickable. Orientation changes rotate both buttons through one AnimatorSet
 * kept in hideAnimator, which is cancelled before it is replaced, and both flags survive
 * recreation through the saved-instance bundle.
 */
package com.google.android.apps.photos.scanner.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.apps.photos.scanner.views.GalleryButtonView;
import com.google.android.apps.photos.scanner.vision.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.CameraCountListener;
import unnamed.Capture;
import unnamed.ChangeListener;
import unnamed.DataLoader;
import unnamed.DelayedHandler;
import unnamed.DisplayOrientation;
import unnamed.EqualityUtil;
import unnamed.GalleryButtonClickListener;
import unnamed.GalleryButtonTouchListener;
import unnamed.GlideRequestOptions;
import unnamed.HelpLauncher;
import unnamed.HideContainerRunnable;
import unnamed.ImageRequestBuilder;
import unnamed.LoaderCallbacks;
import unnamed.MarkFirstTimeDoneRunnable;
import unnamed.MediaStoreObserverProvider;
import unnamed.MessageKeys;
import unnamed.OrientationChangeListener;
import unnamed.OrientationProvider;
import unnamed.VisualElement;
import unnamed.ResetHolderListener;
import unnamed.RotatableViewFactory;
import unnamed.Rotation;
import unnamed.ScaleAnimationListener;
import unnamed.ScanResultCallback;
import unnamed.ScanSessionStartRunnable;
import unnamed.SpinnerDrawable;
import unnamed.TaskManager;
import unnamed.ViewCompat;
import unnamed.alo;
import unnamed.ama;

/**
 * The view fields are null until onViewCreated binds them. showProgress checks progressBar for
 * that reason, but updateButtonVisibility does not check and needs the views bound.
 */
public final class GalleryButtonFragment extends BaseFragment implements ChangeListener, OrientationChangeListener, LoaderCallbacks {
    private ImageRequestBuilder requestFactory;
    private GlideRequestOptions executorProvider;
    public TaskManager taskRunner;
    private DelayedHandler delayedHandler;
    public SharedPreferences preferences;
    public HelpLauncher eventTracker;
    public GalleryButtonView galleryButton;
    public View cameraButton;
    private ProgressBar progressBar;
    private RotatableViewFactory hintViewFactory;
    private View rootView;
    public FrameLayout hintContainer;
    /**
     * True once the loader has returned at least one capture. Together with showProgress it
     * decides which button updateButtonVisibility shows, and both flags are written to the
     * saved-instance bundle.
     */
    private boolean hasImage;
    private boolean showProgress;
    private int thumbnailSize;
    public AnimatorSet hideAnimator;
    /**
     * Set together with showProgress inside showProgress. onDisplayOrientationChanged reads it to
     * decide whether the first-time hint must be rebuilt for the new orientation.
     */
    private boolean progressVisible = false;

    /**
     * Both helpers are built from base-class fields at construction time, before onCreate runs.
     */
    public GalleryButtonFragment() {
        this.delayedHandler = new DelayedHandler(this.handler);
        this.hintViewFactory = new RotatableViewFactory(this.context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlideRequestOptions) this.componentLocator.get(GlideRequestOptions.class)).register(this.componentLocator);
        this.eventTracker = (HelpLauncher) this.componentLocator.get(HelpLauncher.class);
        this.requestFactory = (ImageRequestBuilder) this.componentLocator.get(ImageRequestBuilder.class);
        this.executorProvider = (GlideRequestOptions) this.componentLocator.get(GlideRequestOptions.class);
        this.taskRunner = (TaskManager) this.componentLocator.get(TaskManager.class);
        // The key equals the name CameraToOneUpCountCapturesTask passes to its base constructor,
        // so this listener gets that task's result carrying the ready-capture count.
        this.taskRunner.addListener("CameraToOneUpCountCapturesTask", new CameraCountListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(2130968659, container, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.galleryButton = (GalleryButtonView) view.findViewById(R.id.gallery_button_thumb);
        this.progressBar = (ProgressBar) view.findViewById(R.id.gallery_button_progress);
        this.cameraButton = view.findViewById(R.id.gallery_button_icon);
        // Halving and then doubling rounds the dimension down to an even pixel count. For example,
        // 97 gives size 48 and thumbnailSize 96, so the thumbnail is exactly twice the button
        // radius set below.
        int size = getResources().getDimensionPixelSize(2131427569) / 2;
        this.thumbnailSize = size * 2;
        int strokeWidth = getResources().getDimensionPixelSize(2131427568);
        int[] colors = new int[]{getResources().getColor(2131361880), getResources().getColor(2131361881), getResources().getColor(2131361882), getResources().getColor(2131361883)};
        SpinnerDrawable spinner = new SpinnerDrawable(size, strokeWidth, 0, colors);
        this.progressBar.setIndeterminateDrawable(spinner);
        this.galleryButton.radius = size;
        this.galleryButton.setBackgroundColor(0);
        EqualityUtil.setVisualElement(this.galleryButton, new VisualElement(MessageKeys.galleryButtonElement));
        this.galleryButton.setOnTouchListener(new GalleryButtonTouchListener(this));
        this.cameraButton.setOnClickListener(new GalleryButtonClickListener(this));
        this.preferences = this.context.getSharedPreferences("photos_scanner_home_preferences", 0);
        this.hintContainer = (FrameLayout) view.findViewById(R.id.processing_hint_container);
        // A transparent placeholder hint is added at once in the activity's current orientation.
        // The cast requires the host activity to implement OrientationProvider.
        View hintView = this.hintViewFactory.createDefaultView(((OrientationProvider) getActivity()).getOrientation(), null, null);
        hintView.setAlpha(0.0f);
        this.hintContainer.addView(hintView);
        // Saved flags replace the defaults only on recreation. onResume later overwrites the
        // progress flag with the live session state.
        if (savedInstanceState != null) {
            this.hasImage = savedInstanceState.getBoolean("state_has_image", false);
            this.showProgress = savedInstanceState.getBoolean("state_show_progress", false);
        }
        // Applied before the loader starts, so the buttons already reflect the restored flags
        // while the capture list is still loading.
        showProgress(this.showProgress);
        getLoaderManager().initLoader(R.id.gallery_loader_id, this);
    }

    @Override
    public final DataLoader onCreateLoader(int id) {
        // Only the gallery loader id is served and any other id throws, so a new initLoader id
        // needs its own branch here.
        if (id == R.id.gallery_loader_id) {
            return new MediaStoreObserverProvider(getActivity());
        }
        throw new RuntimeException("Cannot recognize loader id");
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateButtonVisibility();
        // Button state is refreshed first, then the spinner follows Session.isActive(). A session
        // that ended while paused therefore hides the spinner even if the saved flag said
        // otherwise.
        showProgress(Session.isActive());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The hint views and the rotation animator are dropped on pause. showFirstTimeHint adds a
        // hint again only while the container is attached to a window.
        this.hintContainer.removeAllViews();
        cancelAnimation();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering under the class key makes this fragment reachable through the session only
        // between onStart and onStop.
        Session.register(GalleryButtonFragment.class, this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Session.registry.unregister(GalleryButtonFragment.class);
    }

    @Override
    public final void onLoaderReset() {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state_has_image", this.hasImage);
        outState.putBoolean("state_show_progress", this.showProgress);
    }

    @Override
    public final void notifyChanged() {
        // Each change notice posts a ScanSessionStartRunnable through the delayed handler 300 ms
        // later instead of acting at once.
        this.delayedHandler.postDelayed(new ScanSessionStartRunnable(this), 300L);
    }

    @Override
    public final void onDisplayOrientationChanged(DisplayOrientation orientation) {
        // Any rotation still running is cancelled so that two sets never animate the same buttons.
        cancelAnimation();
        List<Animator> animations = new ArrayList<>();
        // The null checks let this run before onViewCreated; in that case the set is started with
        // no animations.
        if (this.galleryButton != null) {
            animations.add(EqualityUtil.createRotationAnimator((View) this.galleryButton, (float) orientation.degrees));
        }
        if (this.cameraButton != null) {
            animations.add(EqualityUtil.createRotationAnimator(this.cameraButton, (float) orientation.degrees));
        }
        // hideAnimator holds this rotation set; cancelAnimation cancels it and clears the field.
        this.hideAnimator = new AnimatorSet();
        this.hideAnimator.playTogether(animations);
        this.hideAnimator.setDuration(250L).setInterpolator(new LinearInterpolator());
        this.hideAnimator.addListener(new ResetHolderListener(this));
        this.hideAnimator.start();
        // The first-time hint is laid out for one orientation, so while progress is shown it is
        // rebuilt for the new one.
        if (this.progressVisible) {
            showFirstTimeHint(orientation);
        }
    }

    public final void showProgress(boolean show) {
        // Until onViewCreated binds progressBar the call does nothing, and neither flag is
        // updated.
        if (this.progressBar != null) {
            this.progressVisible = show;
            if (show) {
                showFirstTimeHint(((OrientationProvider) getActivity()).getOrientation());
                this.progressBar.setVisibility(0);
                GalleryButtonView view = this.galleryButton;
                float centerX = view.center.x;
                float centerY = view.center.y;
                // The pulse scales from 1.0 to 1.2 about the button centre over 300 ms.
                // ScaleAnimationListener is given the view and the matching 300 ms shrink from 1.2
                // back to 1.0.
                ScaleAnimation grow = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, centerX, centerY);
                ScaleAnimation shrink = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, centerX, centerY);
                grow.setDuration(300L);
                shrink.setDuration(300L);
                view.setAnimation(grow);
                grow.start();
                grow.setAnimationListener(new ScaleAnimationListener(view, shrink));
            } else {
                // Hiding the spinner also animates the hint away. Visibility 4 makes the bar
                // invisible while it keeps its space in the layout.
                hideHint();
                this.progressBar.setVisibility(4);
            }
            this.showProgress = show;
            // Both flags are stored before updateButtonVisibility reads them, so cameraButton
            // becomes clickable again only once progress is off.
            updateButtonVisibility();
        }
    }

    public final void hideHint() {
        // With accessibility enabled no hide animation runs, matching showFirstTimeHint, which
        // shows nothing in that case.
        if (!EqualityUtil.isAccessibilityEnabled(this.context)) {
            HideContainerRunnable hideRunnable = new HideContainerRunnable(this);
            EqualityUtil.animateHintView(this.hintContainer, hideRunnable, null).start();
        }
    }

    private final void showFirstTimeHint(DisplayOrientation orientation) {
        if (!EqualityUtil.isAccessibilityEnabled(this.context)) {
            FrameLayout container = this.hintContainer;
            // The hint appears only while the container is attached and first_time_processing is
            // still true. That is the key's default, so a fresh install shows it, and the factory
            // is given the preferences and that key.
            if (ViewCompat.impl.isAttachedToWindow(container) && this.preferences.getBoolean("first_time_processing", true)) {
                View hintView = this.hintViewFactory.createDefaultView(orientation, this.preferences, "first_time_processing");
                MarkFirstTimeDoneRunnable doneRunnable = new MarkFirstTimeDoneRunnable(this);
                EqualityUtil.animateHintView(this.hintContainer, hintView, doneRunnable).start();
            }
        }
    }

    /**
     * With hasImage, galleryButton is shown and clickable and cameraButton is hidden. Otherwise
     * galleryButton is hidden and cameraButton is visible and clickable only when showProgress is
     * false, so while progress shows without an image neither button responds.
     */
    private final void updateButtonVisibility() {
        int i = 4;
        boolean z;
        if (this.hasImage) {
            this.galleryButton.setVisibility(0);
            this.galleryButton.setClickable(true);
            this.cameraButton.setVisibility(4);
            View view = this.cameraButton;
            z = false;
            view.setClickable(z);
            return;
        }
        this.galleryButton.setVisibility(4);
        this.galleryButton.setClickable(false);
        View view2 = this.cameraButton;
        if (!this.showProgress) {
            i = 0;
        }
        view2.setVisibility(i);
        View view = this.cameraButton;
        if (!this.showProgress) {
            z = true;
        } else {
            z = false;
        }
        view.setClickable(z);
    }

    /**
     * A set that already ended is only dropped, not cancelled. Afterwards hideAnimator stays null
     * until the next orientation change.
     */
    private final void cancelAnimation() {
        if (this.hideAnimator != null) {
            if (this.hideAnimator.isRunning()) {
                this.hideAnimator.cancel();
            }
            this.hideAnimator = null;
        }
    }

    @Override
    public final void onLoadFinished(DataLoader loader, Object obj) {
        List<Capture> items = (List) obj;
        // An empty list means there are no captures: the thumbnail is cleared and cameraButton
        // takes the slot.
        if (items.isEmpty()) {
            this.hasImage = false;
            this.galleryButton.setBitmap(null, Rotation.ROTATE_0);
        } else {
            this.hasImage = true;
            // Only the first capture is shown. hasImage stays true even if that entry is null, in
            // which case no thumbnail load starts.
            Capture item = (Capture) items.get(0);
            if (item != null) {
                File file = this.context.getFilesDir();
                String separator = File.separator;
                String str = item.resultPath;
                // resultPath is relative to the app's files directory. For example, /data/x/files,
                // the separator and scans/a.jpg join to /data/x/files/scans/a.jpg, and the
                // builder's capacity is the sum of the three lengths.
                StringBuilder sb = new StringBuilder((String.valueOf(file).length() + String.valueOf(separator).length()) + String.valueOf(str).length());
                sb.append(file);
                sb.append(separator);
                sb.append(str);
                file = new File(sb.toString());
                Rotation exifRotation = item.getRotation();
                // The request is given the thumbnail options, a value built from the capture's
                // latest params, the file, and a ScanResultCallback that targets a thumbnailSize
                // square and carries the capture's own rotation.
                this.requestFactory.newRequest().a(this.executorProvider.getThumbnailOptions()).a(alo.a(new ama(item.copyLatestParams()))).a(file).a(new ScanResultCallback(this, this.thumbnailSize, this.thumbnailSize, exifRotation));
            }
        }
        // Called after both branches, including the empty one, so the visible button matches the
        // new hasImage.
        updateButtonVisibility();
    }
}
