/*
 * Hosts a pager of scanned captures with a toolbar of delete, info (crop), rotate and share
 * buttons, each acting on the adapter's current page fragment. A loader started in onCreateView
 * delivers the capture list to onLoadFinished, which swaps a new adapter into the PagerView and
 * picks the page to show. That page is either a remembered pagerPosition or the capture whose id
 * best matches the start_image_key argument. Delete, rotate and crop set pagerPosition before the
 * data changes, so the reload that follows lands on the right page. The undo callbacks from
 * UndoableDelete adjust this when the last page was deleted. Full-screen state, pager position and
 * layout-change flags are saved in onSaveInstanceState and restored in onCreate and onCreateView.
 * hasPendingChanges uses them to decide whether Up must relaunch the gallery.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;
import com.google.android.apps.photos.scanner.pager.UpdateCaptureTask;
import com.google.android.apps.photos.scanner.vision.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Displays a view pager of the scanned photo for the user to view. Users can
 * delete, rotate, crop, or share the current scanned photo.
 */
public final class ScanPagerFragment extends BaseFragment implements View.OnClickListener,
        ActionModeProvider, ChangeTracker, FullScreenListener, UndoableDeleteCallbacks, LoaderCallbacks {
    private static Typeface titleTypeface;
    /**
     * Resource ids handed to the OptionsMenuHandler built in the constructor.
     */
    private static int[] resourceIds = new int[] {2131493194, 2131493193};
    /**
     * The same request code is used to register permissionCallback in onAttachBinder and to
     * dispatch the storage request from the share button, which ties the permission result to that
     * callback.
     */
    private static int permissionRequestCode = R.id.request_code_save_pdf;
    /**
     * Unmodifiable list of the single permission needed before shareImage writes the framed bitmap
     * to the media store.
     */
    private static List storagePermissions = Collections
            .unmodifiableList(new ArrayList(Arrays.asList(new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            })));
    private View footerView;
    private View rootView;
    public PagerView pager;
    private View rotateButton;
    private View infoButton;
    private View deleteButton;
    private View shareButton;
    private View captionView;
    private UndoableDelete undoDelete;
    /**
     * A capture id to start near, not a list index. It is -1 when the argument is absent.
     * onLoadFinished compares it against Capture.id values.
     */
    private int startImageIndex;
    /**
     * True when the deleted page was the last one. In that case pagerPosition was stepped back one
     * page, and an undo must move it forward again.
     */
    private boolean endCaptureDeleted;
    /**
     * Set by onUndo and cleared whenever a new delete starts. It is checked together with
     * endCaptureDeleted after the reload.
     */
    private boolean undoPending;
    /**
     * Set by delete, rotate and a successful crop, and persisted across recreation. Once true, Up
     * always relaunches the parent with the current position.
     */
    private boolean parentLayoutChanged;
    private boolean fullScreen;
    /**
     * Page index derived from startImageIndex in onLoadFinished. hasPendingChanges compares it
     * with the current pager item.
     */
    private int currentIndex;
    public CapturePagerAdapter adapter;
    private View headerView;
    private ListenerRegistry listenerRegistry;
    private PagerListener pagerListener;
    /**
     * Page to restore after the next load; null or negative means "use currentIndex". It is set
     * from saved state and before every delete, crop or rotate.
     */
    private Integer pagerPosition;
    private TaskManager taskManager;
    private PermissionManager permissionHelper;
    private TimeMark loadTracker;
    private PermissionManager2 permissionHost;
    private PermissionRequester permissionRequester;
    private PermissionResultListener permissionCallback;

    /**
     * Only the permission callback is kept in a field. The menu handler and the observer objects
     * are created with the host context and services and are not referenced again here.
     */
    public ScanPagerFragment() {
        new OptionsMenuHandler(hostContext, this, this, resourceIds, -1);
        new ObserverBinding(MessageKeys.PAGER_PAGE).bindTo(services);
        new ObserverHolder(hostContext);
        this.permissionCallback = new ActivityEndListener(this);
    }

    /**
     * Factory that stores the starting capture id under start_image_key. onCreate reads that key
     * back with a default of -1.
     */
    public static ScanPagerFragment newInstance(int startingImage) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_image_key", startingImage);
        ScanPagerFragment fragment = new ScanPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void onCreate(Bundle state) {
        super.onCreate(state);
        this.startImageIndex = this.arguments.getInt("start_image_key", -1);
        if (state != null) {
            this.parentLayoutChanged = state.getBoolean("any_parent_layout_change", false);
        }
        // The typeface is static and is reloaded on every onCreate. shareImage uses it for the
        // label text it draws on the exported bitmap.
        titleTypeface = Typeface.createFromAsset(this.activity.getAssets(),
                "fonts/ProductSans-Regular.ttf");
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        enableOptionsMenu();
        this.rootView = inflater.inflate(2130968662, container, false);
        this.pager = ((PagerView) this.rootView.findViewById(R.id.view_pager));
        this.headerView = this.rootView.findViewById(R.id.header);
        this.captionView = this.rootView.findViewById(R.id.caption_text);
        this.footerView = this.rootView.findViewById(R.id.footer);
        int margin = getResources().getDimensionPixelSize(2131427609);
        WindowManager windowManager = (WindowManager) this.activity
                .getSystemService("window");
        Display disp = windowManager.getDefaultDisplay();
        Point dispSize = new Point();
        disp.getSize(dispSize);
        Point realDispSize = new Point();
        disp.getRealSize(realDispSize);
        int navBarHeight = 0;
        // The navigation bar height is the difference between the real and the usable display
        // height. For example, 1920 real and 1794 usable give 126 px of bottom padding, which
        // keeps the footer buttons clear of the bar. If the heights are equal, no padding is
        // added.
        if (dispSize.y < realDispSize.y) {
            navBarHeight = realDispSize.y - dispSize.y;
        }
        this.footerView.setPadding(margin, 0, margin, navBarHeight);
        this.loadTracker = ((Primes) this.services.get(Primes.class)).getTimer();
        // Starts the capture loader. onCreateLoader accepts only this id, and the results arrive
        // in onLoadFinished.
        getLoaderManager().initLoader(R.id.gallery_pager_loader, this);
        // Restores the page, full-screen mode and end-deletion flag, so that onViewCreated and the
        // first onLoadFinished see the state from before recreation.
        if (savedInstanceState != null) {
            this.pagerPosition = savedInstanceState.getInt("pager_position", -1);
            this.fullScreen = savedInstanceState.getBoolean("full_screen", false);
            this.endCaptureDeleted = savedInstanceState.getBoolean("end_capture_deleted",
                    false);
        }
        this.pagerListener = new PagerListener(this.footerView);
        this.undoDelete = ((UndoableDelete) this.services.get(UndoableDelete.class));
        // Registers this fragment for the delete, undo and commit callbacks below.
        this.undoDelete.listener = this;
        return this.rootView;
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.announceForAccessibility(getString(2131689709));
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getDelegate().getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.rotateButton = view.findViewById(R.id.rotate);
        this.rotateButton.setOnClickListener(this);
        this.infoButton = view.findViewById(R.id.info);
        this.infoButton.setOnClickListener(this);
        this.deleteButton = view.findViewById(R.id.delete);
        this.deleteButton.setOnClickListener(this);
        this.shareButton = view.findViewById(R.id.share);
        this.shareButton.setOnClickListener(this);
        // Labels forward clicks to their buttons only when touch exploration is off. With it on,
        // only the buttons themselves respond.
        if (!AccessibilityUtils.isTouchExplorationEnabled(this.activity)) {
            view.findViewById(R.id.rotate_label).setOnClickListener(this);
            view.findViewById(R.id.info_label).setOnClickListener(this);
            view.findViewById(R.id.delete_label).setOnClickListener(this);
            view.findViewById(R.id.share_label).setOnClickListener(this);
        }
        // Runs after the header, footer and caption were found in onCreateView, because it changes
        // their visibility according to the restored fullScreen flag.
        applySystemUiVisibility();
    }

    public final ActionMode.Callback getActionModeCallback() {
        return null;
    }

    public final ActionBarLogger getEventLogger() {
        return null;
    }

    public final void onStart() {
        super.onStart();
        ListenerRegistry registry = this.listenerRegistry;
        PagerListener listener = this.pagerListener;
        // listenerRegistry is assigned in onAttachBinder, so that must run before onStart. The
        // pager listener stays registered only between onStart and onStop.
        registry.register(PagerListener.class, listener);
    }

    public final void onStop() {
        super.onStop();
        ListenerRegistry registry = this.listenerRegistry;
        PagerListener listener = this.pagerListener;
        registry.unregister(PagerListener.class);
    }

    public final DataLoader onCreateLoader(int id) {
        if (id != R.id.gallery_pager_loader) {
            throw new RuntimeException("Cannot recognize loader id");
        }
        // Any other id throws, so this fragment supports only one loader.
        return new MediaStoreObserverProvider(getActivity());
    }

    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        // Binding this fragment as the FullScreenListener is what lets a tap in a ScanPageFragment
        // reach toggleFullScreen.
        this.services.bind(FullScreenListener.class, this);
        this.permissionHelper = ((PermissionManager) this.services.get(PermissionManager.class));
        this.permissionHost = ((PermissionManager2) this.services.get(PermissionManager2.class));
        this.permissionRequester = ((PermissionRequester) this.services.get(PermissionRequester.class));
        this.permissionRequester.addResultListener(permissionRequestCode, this.permissionCallback);
        this.listenerRegistry = Session.registry;
        this.taskManager = ((TaskManager) this.services.get(TaskManager.class));
        // Registers UpdateCaptureListener for the "UpdateCaptureTask" tag, which covers the task
        // started by the rotate button.
        this.taskManager.addListener("UpdateCaptureTask", new UpdateCaptureListener(this));
    }

    public final void onLoaderReset() {}

    public final void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // The pager is null if no view was ever created, and then no position is saved.
        // onCreateView then reads the default -1 and falls back to currentIndex.
        if (this.pager != null) {
            outBundle.putInt("pager_position", this.pager.currentItem);
        }
        outBundle.putBoolean("any_parent_layout_change", this.parentLayoutChanged);
        outBundle.putBoolean("full_screen", this.fullScreen);
        outBundle.putBoolean("end_capture_deleted", this.endCaptureDeleted);
    }

    /**
     * Handles Up navigation. It returns false, leaving default handling, only when the pager was
     * not opened from the camera, nothing changed the layout, and the current page is within 2 of
     * currentIndex. Otherwise it launches the gallery or parent activity with the current position
     * and finishes. For example, opened at index 3 and now on 6, the difference is 3, so the
     * parent is relaunched. Opened from the camera, it always goes to the gallery activity by
     * class name.
     */
    public final boolean hasPendingChanges() {
        boolean handled = false;
        UserEvent.logEvent(this.activity, 4,
                new EventBuilder().add(new VisualElement(MessageKeys.NAVIGATE_UP)).build(this.activity));
        Intent toLaunch;
        if ((getActivity().getIntent().hasExtra("pager_starts_from_camera"))
                && (getActivity().getIntent().getBooleanExtra("pager_starts_from_camera",
                        false))) {
            toLaunch = new Intent()
                    .setClassName(this.activity,
                            "com.google.android.apps.photos.scanner.gallery.GalleryActivity")
                    .addFlags(67108864);
        } else {
            if ((!this.parentLayoutChanged)
                    && (Math.abs(this.pager.currentItem - this.currentIndex) <= 2)) {
                return handled;
            }
            toLaunch = ParentNavigation.impl.getParentActivityIntent(getActivity())
                    .addFlags(67108864);
        }
        toLaunch.putExtra("gallery_start_position", this.pager.currentItem);
        startActivity(toLaunch);
        getActivity().finish();
        return true;
    }

    public final void onClick(View view) {
        if (view.getId() == R.id.delete) {
            UserEvent.logEvent(this.activity, 4,
                    new EventBuilder().add(new VisualElement(MessageKeys.DELETE_BUTTON)).build(this.activity));
            // Delete needs a current page with a capture; otherwise the click only logs the event.
            if ((this.adapter == null) || (this.adapter.currentFragment == null)) {
                return;
            }
            if (this.adapter.currentFragment.capture == null) {
                return;
            }
            this.parentLayoutChanged = true;
            if ((this.pager != null) && (this.adapter != null)) {
                // When deleting the only page, the parent is launched with the capture and an
                // undo-toast flag. In that case the deletion is handed to the parent, and
                // undoDelete is not called here.
                if (this.adapter.getCount() == 1) {
                    Intent intent = ParentNavigation.impl.getParentActivityIntent(getActivity())
                            .addFlags(67108864);
                    intent.putExtra("gallery_start_position", this.pager.currentItem);
                    intent.putExtra("gallery_undo_delete_toast", true);
                    intent.putExtra("gallery_undo_delete_capture",
                            this.adapter.currentFragment.capture);
                    startActivity(intent);
                    return;
                }
                this.pagerPosition = Integer.valueOf(this.pager.currentItem);
                // Deleting the last page moves the saved position back one. For example, with 5
                // pages and the user on index 4, pagerPosition becomes 3 and endCaptureDeleted is
                // set. Deleting index 2 keeps 2, so the next page slides into place.
                if (this.pagerPosition.intValue() == this.adapter.getCount() - 1) {
                    this.pagerPosition = Integer.valueOf(this.pagerPosition.intValue() - 1);
                    this.endCaptureDeleted = true;
                } else {
                    this.endCaptureDeleted = false;
                }
            }
            // A new delete clears any earlier undo, so an old undo cannot move the pager to the
            // end after this deletion.
            this.undoPending = false;
            List toDelete = new ArrayList();
            toDelete.add(this.adapter.currentFragment.capture);
            undoDelete.setUndoableCaptures(toDelete);
        } else if (view.getId() == R.id.info) {
            UserEvent.logEvent(this.activity, 4,
                    new EventBuilder().add(new VisualElement(MessageKeys.INFO_BUTTON)).build(this.activity));
            if ((this.adapter == null) || (this.adapter.currentFragment == null)) {
                return;
            }
            if (this.adapter.currentFragment.capture == null) {
                return;
            }
            // The crop fragment edits a copy of the capture. The target request code routes its
            // result to onActivityResult, where a success marks the layout as changed.
            CaptureCropFragment editFragment = CaptureCropFragment.newInstance(Capture
                    .copy(this.adapter.currentFragment.capture));
            editFragment.setTargetFragment(this, 2131492889);
            TransactionBuilder transaction = this.fragmentManager.beginTransaction();
            if (this.pager != null) {
                // Remembers the page so the reload after the edit returns to it.
                this.pagerPosition = Integer.valueOf(this.pager.currentItem);
            }
            transaction.setCustomAnimations(2131034126, 0, 2131034126, 0);
            transaction.replace(R.id.scanner_content, editFragment);
            transaction.addToBackStack();
            transaction.commit();
            ((BaseActivity) getActivity()).getWindow().getDecorView()
                    .setSystemUiVisibility(1280);
        } else if (view.getId() == R.id.rotate) {
            UserEvent.logEvent(this.activity, 4,
                    new EventBuilder().add(new VisualElement(MessageKeys.ROTATE_BUTTON)).build(this.activity));
            if ((this.adapter == null) || (this.adapter.currentFragment == null)) {
                return;
            }
            ScanPageFragment page = this.adapter.currentFragment;
            // Rotation is only allowed once the page image has loaded, which avoids queueing
            // updates for a page that is not yet displayed.
            if ((page.photoView != null) && (page.photoView.imageLoaded)
                    && (this.adapter.currentFragment.capture != null)) {
                this.parentLayoutChanged = true;
                int position = -1;
                if ((this.pager != null) && (this.adapter != null)) {
                    this.pagerPosition = Integer.valueOf(this.pager.currentItem);
                    position = this.pagerPosition.intValue();
                }
                Capture capture = this.adapter.currentFragment.capture;
                // Advance the rotation by a quarter turn.
                int rotation = (1 + capture.getRotation().index) % 4;
                // The rotation is written into the capture's existing latestResultParams object.
                // UpdateCaptureTask then persists the capture with the remembered page position.
                CaptureParams edits = capture.latestResultParams;
                edits.rotation = rotation;
                capture.latestResultParams = edits;
                this.taskManager.execute(new UpdateCaptureTask(capture, false, position));
            }
        } else if (view.getId() == R.id.share) {
            UserEvent.logEvent(this.activity, 4,
                    new EventBuilder().add(new VisualElement(MessageKeys.SHARE_BUTTON)).build(this.activity));
            // With storage permission, the image is shared at once. Otherwise the request is
            // dispatched, and permissionCallback, registered under the same code, receives the
            // result.
            if (this.permissionHelper.hasPermissions(getActivity(), storagePermissions)) {
                shareImage();
            } else {
                this.permissionRequester.dispatchRequest(this.permissionHost,
                        permissionRequestCode, storagePermissions);
            }
        } else if (view.getId() == R.id.rotate_label) {
            // Label views simply replay the click on their matching button, so each action is
            // logged and handled in one place.
            this.rotateButton.performClick();
        } else if (view.getId() == R.id.info_label) {
            this.infoButton.performClick();
        } else if (view.getId() == R.id.delete_label) {
            this.deleteButton.performClick();
        } else if (view.getId() == R.id.share_label) {
            this.shareButton.performClick();
        }
    }

    public final void toggleFullScreen() {
        // Flips the mode and applies it at once. The new value persists through
        // onSaveInstanceState.
        this.fullScreen = (!this.fullScreen);
        applySystemUiVisibility();
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the crop fragment's request code marks the parent layout as
        // changed.
        if (resultCode == -1) {
            if (requestCode == 2131492889) {
                this.parentLayoutChanged = true;
            }
        }
    }

    public final void onDeleteRequested() {
        // The adapter is held in the deleting state from the delete request until
        // onDeleteComplete.
        this.adapter.itemState = PagerConstants.STATE_DELETING;
    }

    public final void onUndo() {
        // Marks that the deleted capture is coming back, so onLoadFinished can move to the end
        // when the deleted page was the last one.
        this.undoPending = true;
        this.rootView.announceForAccessibility(getString(2131689711));
    }

    public final void onDeleteComplete() {
        this.adapter.itemState = PagerConstants.STATE_NORMAL;
    }

    public final void onCommit() {
        this.rootView.announceForAccessibility(getString(2131689708));
    }

    /**
     * Receives the capture list. An empty list finishes the activity. Otherwise a new adapter
     * replaces the old one and the page is chosen: a remembered pagerPosition wins over the index
     * derived from startImageIndex.
     */
    public final void onLoadFinished(DataLoader loader, Object data) {
        List captures = (List) data;
        // The load timer is recorded only for the first load and then cleared, so later reloads
        // add no metric.
        if (this.loadTracker != null) {
            ((Primes) this.services.get(Primes.class)).recordWithMetric(this.loadTracker,
                    MetricEvent.GALLERY_LOAD_PAGER_METADATA.eventName);
            this.loadTracker = null;
        }
        if (captures.isEmpty()) {
            getActivity().finish();
        } else {
            this.adapter = new CapturePagerAdapter(getChildFragmentManager(), captures);
            // Swap the new adapter into the pager, tearing down the pages of the previous one.
            PagerView pagerView = this.pager;
            CapturePagerAdapter newAdapter = this.adapter;
            // Before the swap, every page of the old adapter is destroyed, and its non-decor child
            // views are removed.
            if (pagerView.adapter != null) {
                pagerView.adapter.updateObserver();
                pagerView.adapter.startUpdate(pagerView);
                for (int i = 0; i < pagerView.items.size(); i++) {
                    PagerItem item = (PagerItem) pagerView.items.get(i);
                    pagerView.adapter.destroyItem(item.position, item.object);
                }
                pagerView.adapter.finishUpdate();
                pagerView.items.clear();
                for (int i = 0; i < pagerView.getChildCount(); i++) {
                    if (!((PagerLayoutParams) pagerView.getChildAt(i).getLayoutParams()).isDecor) {
                        pagerView.removeViewAt(i);
                        // removeViewAt shifts the later children down one slot, so the index is
                        // stepped back to avoid skipping the next child.
                        i--;
                    }
                }
                pagerView.currentItem = 0;
                pagerView.scrollTo(0, 0);
            }
            pagerView.adapter = newAdapter;
            // Reset here and then set to the new adapter's count below, as the new baseline for
            // later size checks.
            pagerView.expectedAdapterCount = 0;
            if (pagerView.adapter != null) {
                if (pagerView.observer == null) {
                    pagerView.observer = new PagerDataObserver(pagerView);
                }
                ViewPagerAdapter attachedAdapter = pagerView.adapter;
                PagerDataObserver observer = pagerView.observer;
                attachedAdapter.updateObserver();
                pagerView.populatePending = false;
                boolean wasFirstLayout = pagerView.firstLayout;
                pagerView.firstLayout = true;
                pagerView.expectedAdapterCount = pagerView.adapter.getCount();
                // A saved pager item is applied once with the new adapter and then cleared.
                // Without a saved item, the pager populates now if it has already laid out, and
                // requests a layout otherwise.
                if (pagerView.restoredCurItem >= 0) {
                    pagerView.adapter.restoreState(pagerView.restoredAdapterState,
                            pagerView.restoredClassLoader);
                    pagerView.setCurrentItemInternal(pagerView.restoredCurItem, false, true);
                    pagerView.restoredCurItem = -1;
                    pagerView.restoredAdapterState = null;
                    pagerView.restoredClassLoader = null;
                } else if (!wasFirstLayout) {
                    pagerView.populate();
                } else {
                    pagerView.requestLayout();
                }
            }
            int tmpCurrentIndex = 0;
            // Picks the capture with the largest id not above startImageIndex. If every id is
            // above it, the smallest id is picked. For example, ids [9, 7, 4, 2] with
            // startImageIndex 5 step to 7, then to 4, and keep 4, giving index 2.
            if (this.startImageIndex >= 0) {
                tmpCurrentIndex = 0;
                int i = 1;
                while (i < captures.size()) {
                    int prev = ((Capture) captures.get(tmpCurrentIndex)).id;
                    int curr = ((Capture) captures.get(i)).id;
                    if ((prev > this.startImageIndex) && (curr <= this.startImageIndex)) {
                        tmpCurrentIndex = i;
                    } else if ((prev > this.startImageIndex)
                            && (curr > this.startImageIndex)) {
                        if (curr < prev) {
                            tmpCurrentIndex = i;
                        }
                    } else if ((prev <= this.startImageIndex)
                            && (curr <= this.startImageIndex) && (curr > prev)) {
                        tmpCurrentIndex = i;
                    }
                    i++;
                }
            }
            this.currentIndex = tmpCurrentIndex;
            if ((this.pagerPosition != null) && (this.pagerPosition.intValue() >= 0)) {
                // After undoing the deletion of the last page, the pager returns to the restored
                // final capture. For example, 5 pages with index 4 deleted stored position 3, and
                // the 5-page reload moves it to 4.
                if ((this.endCaptureDeleted) && (this.undoPending)) {
                    this.pagerPosition = Integer.valueOf(this.adapter.getCount() - 1);
                    this.endCaptureDeleted = false;
                    this.undoPending = false;
                }
                this.pager.setCurrentItem(this.pagerPosition.intValue());
            } else {
                this.pager.setCurrentItem(this.currentIndex);
            }
        }
    }

    /**
     * Uses the fullScreen flag to switch the window between two system UI flag sets and to hide or
     * show the action bar, footer, header and caption together.
     */
    private final void applySystemUiVisibility() {
        BaseActivity activity = (BaseActivity) getActivity();
        View tmpView = activity.getWindow().getDecorView();
        if (this.fullScreen) {
            tmpView.setSystemUiVisibility(3846);
            activity.getDelegate().getSupportActionBar().hide();
            this.footerView.setVisibility(4);
            this.headerView.setVisibility(4);
            this.captionView.setVisibility(4);
        } else {
            tmpView.setSystemUiVisibility(1792);
            activity.getDelegate().getSupportActionBar().show();
            this.footerView.setVisibility(0);
            this.headerView.setVisibility(0);
            this.captionView.setVisibility(0);
        }
    }

    /**
     * Builds a framed copy of the current capture, inserts it into the media store, and offers it
     * to share targets through a chooser. If there is no page, no capture, no decodable file or no
     * inserted URI, nothing is shown.
     */
    public final void shareImage() {
        if ((this.adapter == null) || (this.adapter.currentFragment == null)) {
            return;
        }
        Capture capture = this.adapter.currentFragment.capture;
        Uri uri;
        if (capture == null) {
            uri = null;
        } else {
            File captureFile = new File(this.activity.getFilesDir(), capture.resultPath);
            Matrix matrix = new Matrix();
            // The saved result file is rotated by the negative of the capture's rotation, so the
            // shared image matches what the pager shows.
            matrix.postRotate(-capture.getRotation().degrees);
            Bitmap sourceBitmap = BitmapFactory.decodeFile(captureFile.getAbsolutePath());
            if (sourceBitmap == null) {
                uri = null;
            } else {
                Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0,
                        sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                Bitmap paddedBitmap;
                if (rotatedBitmap != null) {
                    // Frame the photo with a white border and a label strip below it.
                    float scaleFactor = Math.max(Math.min(rotatedBitmap.getWidth(),
                            rotatedBitmap.getHeight()), 1000) * 1.0F
                            / getResources().getDimension(2131427623);
                    int paddingSize = (int) (getResources().getDimension(2131427622)
                            * scaleFactor);
                    int labelHeight = (int) (getResources().getDimension(2131427619)
                            * scaleFactor);
                    // Padding is added on the left, right and top, while the bottom gets the label
                    // strip instead of padding. The canvas is therefore width + 2·padding wide and
                    // height + padding + labelHeight tall.
                    paddedBitmap = Bitmap.createBitmap(rotatedBitmap.getWidth()
                            + paddingSize * 2, rotatedBitmap.getHeight() + paddingSize
                            + labelHeight, rotatedBitmap.getConfig());
                    Canvas canvas = new Canvas(paddedBitmap);
                    canvas.drawColor(-1);
                    canvas.drawBitmap(rotatedBitmap, paddingSize, paddingSize, null);
                    // Vertical centre of the label strip. The logo and the text are both centred
                    // on it.
                    int offset = rotatedBitmap.getHeight() + paddingSize
                            + labelHeight / 2;
                    Bitmap labelBitmap = BitmapFactory.decodeResource(getResources(),
                            2130837694);
                    int labelSize = (int) (getResources().getDimension(2131427620)
                            * scaleFactor);
                    // The logo is scaled to labelSize tall, and its width is scaled by the same
                    // ratio to keep its aspect.
                    int labelWidth = labelBitmap.getWidth() * labelSize
                            / labelBitmap.getHeight();
                    int labelTopPadding = offset - labelSize / 2;
                    canvas.drawBitmap(labelBitmap, new Rect(0, 0, labelBitmap.getWidth() - 1,
                            labelBitmap.getHeight() - 1), new Rect(paddingSize,
                            labelTopPadding, paddingSize + labelWidth - 1, labelSize
                                    + labelTopPadding - 1), null);
                    Paint textPaint = new Paint();
                    textPaint.setTypeface(titleTypeface);
                    textPaint.setColor(getResources().getColor(2131361900));
                    textPaint.setTextSize(getResources().getDimension(2131427626)
                            * scaleFactor);
                    textPaint.setAntiAlias(true);
                    Rect textBounds = new Rect();
                    String label = getResources().getString(2131689716);
                    textPaint.getTextBounds(label, 0, label.length(), textBounds);
                    int scanLabelStartX = paddingSize + labelWidth + (int) (getResources()
                            .getDimension(2131427621) * scaleFactor);
                    // Half the measured text height is added to the centre line to place the
                    // baseline, which roughly centres the first label vertically in the strip.
                    int scanLabelBaseline = offset + textBounds.height() / 2;
                    canvas.drawText(label, scanLabelStartX, scanLabelBaseline, textPaint);
                    textPaint.setTextSize(getResources().getDimension(2131427624)
                            * scaleFactor);
                    // The second label starts after the first label's measured width plus a scaled
                    // gap, and shares its baseline.
                    int appLabelStartX = scanLabelStartX + textBounds.width();
                    int appLabelStartPadded = (int) (scaleFactor
                            * getResources().getDimension(2131427625)) + appLabelStartX;
                    canvas.drawText(
                            getResources().getString(2131689715),
                            appLabelStartPadded, scanLabelBaseline, textPaint);
                } else {
                    paddedBitmap = null;
                }
                String insertedPath = MediaStore.Images.Media.insertImage(
                        this.activity.getContentResolver(), paddedBitmap,
                        captureFile.getName(), "Scanned Photo to Share");
                // insertImage may return null, in which case no URI is made and sharing stops.
                uri = (insertedPath == null) ? null : Uri.parse(insertedPath);
            }
        }
        if (uri != null) {
            Intent filteredShareIntent = new Intent();
            filteredShareIntent.setAction("android.intent.action.SEND");
            filteredShareIntent.putExtra("android.intent.extra.STREAM", uri);
            filteredShareIntent.setType("image/jpeg");
            List sharingIntentList = new ArrayList();
            List resolveInfoList = this.activity.getPackageManager().queryIntentActivities(
                    filteredShareIntent, 0);
            if (!resolveInfoList.isEmpty()) {
                Iterator iterator = resolveInfoList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Activities from this one package are excluded. Each remaining handler gets
                    // an explicit intent with the same stream and type.
                    if (!packageName.equals("com.google.android.apps.photos")) {
                        Intent shareIntent = new Intent();
                        shareIntent.setComponent(new ComponentName(packageName,
                                resolveInfo.activityInfo.name));
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setType("image/jpeg");
                        shareIntent.setPackage(packageName);
                        sharingIntentList.add(shareIntent);
                    }
                }
                if (!sharingIntentList.isEmpty()) {
                    // The first explicit intent becomes the chooser target, and the rest are
                    // passed as initial intents. If every handler was excluded, no chooser is
                    // started.
                    Intent transmitIntent = Intent.createChooser((Intent) sharingIntentList
                            .remove(0), this.activity.getString(2131689696));
                    transmitIntent.putExtra("android.intent.extra.INITIAL_INTENTS",
                            (Parcelable[]) sharingIntentList.toArray(new Parcelable[0]));
                    this.activity.startActivity(transmitIntent);
                }
            }
        }
    }
}
