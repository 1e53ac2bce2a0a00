/*
 * Gallery screen that shows the stored captures in a justified grid, with multi-select, export to
 * a photo gallery, undoable delete and a first-use tip. A loader delivers the capture list to
 * onLoadFinished, which updates the counts and picks the populated view or one of two empty views.
 * It also creates or refreshes the adapter, aspect-ratio table and layout manager. State that must
 * outlive recreation (scroll, selection, pending save, permission flags, empty reason) is written
 * in onSaveInstanceState and read back in onCreateView and onViewCreated. Small listener classes
 * change its public fields directly. onActivityResult leads into exportPhotos or
 * setSaveDebugImages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.gallery.ExportPhotoTask;
import com.google.android.apps.photos.scanner.pager.UndoableDelete;
import com.google.android.apps.photos.scanner.vision.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class GalleryFragment extends BaseFragment implements SelectionListener, ActionModeProvider, UndoableDeleteCallbacks, ChangeListener, LoaderCallbacks {
    /**
     * Used as the request code and listener key for the write-permission request, not as a loader
     * id; the loader is started with a different id.
     */
    private static int loaderId = 2131492877;
    /**
     * The single permission checked before any export or debug-image write.
     */
    public static final List requiredPermissions = Collections.unmodifiableList(new ArrayList(Arrays.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})));
    /**
     * Handed to the options-menu handler together with 2131492873, the same request code that
     * onActivityResult handles as the settings result.
     */
    private static int[] simpleMenuItemIds = new int[]{2131493194, 2131493193, 2131493195, 2131493196, 2131493192};
    public PhotoGridAdapter adapter;
    private ActionBarLogger eventLogger;
    private RecyclerView fileListView;
    private AspectRatios gridRatios;
    public InfoDialogFragment infoDialog;
    private Parcelable listState;
    public PermissionManager permissions;
    private PermissionRequester requester;
    private PermissionManager2 writeHelper;
    public PermissionRationaleHost writePermissionDeniedListener;
    private View checkSelfResult;
    private LinearLayout actionStub;
    private TextView flashKeyText;
    private FrameLayout emptyGalleryStub;
    private LinearLayout fileLoadingSpinnerStub;
    private Button saveAllButton;
    private TextView itemCountSetting;
    private TextView itemCountLimitKey;
    private SharedPreferences configFragmentSharedPref;
    /**
     * Set by onUndo so the next load rebuilds the aspect-ratio table and layout manager instead of
     * only swapping their item list.
     */
    private boolean updateWithMode;
    public FrameLayout checkSelfButton;
    public View useFlashMode;
    public TextView modeSetting;
    public TextView saveTitleText;
    public boolean isFirstPresentation;
    public SharedPreferences store;
    public PhotosSavedDialogFragment saveDialog;
    public boolean isFirstGalleryUse;
    /**
     * Count from the latest load. exportPhotos and the delete action lower it before the next load
     * resets it.
     */
    public int totalNumberOfItems;
    /**
     * Number of captures the pending save covers; it picks singular or plural dialog and progress
     * text.
     */
    public int saveCount;
    public boolean saveAllRequested;
    public Toolbar toolbar;
    public UndoableDelete undoDelete;
    public Locale locale;
    public ActionMode actionMode;
    public ComponentKey logger;
    public Button actionButton;
    public final Handler handler = new Handler();
    public final ExportPhotoPresenter exportManager = new ExportPhotoPresenter(this, lifecycle);
    /**
     * Timer started in onCreateView and reported once by the first onLoadFinished that follows.
     */
    private TimeMark promptEvent;
    private PermissionResultListener cameraViewfinderWorkflowAdapter;
    private OptionsMenuHandler visionDetector;
    public boolean saveDebugImagesRequested;
    /**
     * True once a write-permission request has been dispatched; while set, requestWritePermission
     * sends no further request, and the flag survives recreation.
     */
    public boolean deleteSelectedItemsTask;
    private RotatableViewFactory storyEntityViewModelFactory;
    /**
     * Positions chosen for a pending save; may be null when no selection has been saved.
     */
    public List selectedPositions;
    public EmptyGalleryAction emptyGalleryAction;
    public final SelectionState selectionState;
    public final ActionMode.Callback actionModeCallback;

    /**
     * Export-cancel handling and the options-menu handler are wired here, before any lifecycle
     * callback runs.
     */
    public GalleryFragment() {
        ProgressCancelListenerProxy cancelListener = new ProgressCancelListenerProxy(new ExportCleanupListener(this));
        this.binder.bind(ProgressCancelListener.class, cancelListener);
        this.promptEvent = null;
        this.cameraViewfinderWorkflowAdapter = new GalleryPermissionResultHandler(this);
        new ObserverBinding(MessageKeys.contactGroup).bindTo(this.binder);
        this.visionDetector = new OptionsMenuHandler(this.lifecycle, this, this, simpleMenuItemIds, 2131492873);
        this.saveDebugImagesRequested = false;
        this.deleteSelectedItemsTask = false;
        this.storyEntityViewModelFactory = new RotatableViewFactory(this.context);
        this.selectedPositions = null;
        this.emptyGalleryAction = EmptyGalleryAction.NONE;
        this.selectionState = new SelectionState();
        this.actionModeCallback = new SelectionActionCallback(this);
    }

    final void requestWritePermission() {
        // Repeated calls dispatch only one request until the flag is cleared elsewhere.
        if (!this.deleteSelectedItemsTask) {
            this.deleteSelectedItemsTask = true;
            this.requester.dispatchRequest(this.writeHelper, loaderId, requiredPermissions);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Keeps this instance registered under its class only between onStart and onStop.
        Session.register(GalleryFragment.class, this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Session.registry.unregister(GalleryFragment.class);
    }

    @Override
    public final DataLoader onCreateLoader(int i) {
        // Only the loader id started in onCreateView is supported; any other id throws.
        if (i == 2131492872) {
            return new MediaStoreObserverProvider(getActivity());
        }
        throw new RuntimeException("Cannot recognize loader id");
    }

    @Override
    public final void onLoadFinished(DataLoader loader, Object data) {
        List<Capture> captures = (List) data;
        this.totalNumberOfItems = captures.size();
        // The stored scan total is capped at 3, which is enough for the "more than 2" test in
        // showFirstTimeBanner. For example, a stored 1 plus 4 captures gives min(3, 5) = 3.
        int numberForPrompt = Math.min(3, this.store.getInt("total_number_of_scans_captured", 0) + this.totalNumberOfItems);
        this.store.edit().putInt("total_number_of_scans_captured", numberForPrompt).commit();
        // An undo-delete passed in by the launching intent becomes an undoable delete once. Both
        // extras are then removed so a reload does not repeat it.
        if (getActivity().getIntent().hasExtra("gallery_undo_delete_toast") && getActivity().getIntent().hasExtra("gallery_undo_delete_capture")) {
            if (getActivity().getIntent().getBooleanExtra("gallery_undo_delete_toast", false)) {
                List<Capture> undoableCaptures = new ArrayList();
                Capture captureFromIntent = (Capture) getActivity().getIntent().getParcelableExtra("gallery_undo_delete_capture");
                if (captureFromIntent != null) {
                    undoableCaptures.add(captureFromIntent);
                    this.undoDelete.setUndoableCaptures(undoableCaptures);
                    this.emptyGalleryAction = EmptyGalleryAction.FROM_DELETE_ALL;
                }
            }
            getActivity().getIntent().removeExtra("gallery_undo_delete_toast");
            getActivity().getIntent().removeExtra("gallery_undo_delete_capture");
        }
        // Retries the tip now that the item count is known; when onCreateView tried it, the count
        // was still the old value.
        if (this.checkSelfButton != null) {
            showFirstTimeBanner();
        }
        // An empty list shows the save-all screen only when a save-all export emptied it. Every
        // other reason, NONE included, gets the delete-all screen.
        if (this.totalNumberOfItems == 0) {
            if (this.emptyGalleryAction == EmptyGalleryAction.FROM_SAVE_ALL) {
                showSaveAllState();
            } else {
                showDeleteAllState();
            }
        } else {
            showPopulatedState();
            this.emptyGalleryAction = EmptyGalleryAction.NONE;
        }
        // The timer is reported for the first completed load only, then dropped.
        if (this.promptEvent != null) {
            ((Primes) this.binder.get(Primes.class)).recordWithMetric(this.promptEvent, MetricEvent.GALLERY_LOAD_METADATA.eventName);
            this.promptEvent = null;
        }
        // Stable ids must be switched on before setAdapter registers the list as an observer, so
        // the check and flag come first.
        if (this.adapter == null) {
            this.adapter = new PhotoGridAdapter(this, captures);
            we baseAdapter = this.adapter;
            // Stable ids may only be switched on while no observer is registered.
            if (baseAdapter.observable.hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            baseAdapter.hasStableIds = true;
            this.fileListView.setAdapter(this.adapter);
        } else {
            this.adapter.setItems(captures);
        }
        // Rebuilt on the first load or after an undo; otherwise only the item list is swapped and
        // the existing layout manager stays.
        if (this.gridRatios == null || this.updateWithMode) {
            this.updateWithMode = false;
            this.gridRatios = new AspectRatios(captures);
            JustifiedRowCalculator justifiedLayoutCalculator = new JustifiedRowCalculator(this.context, this.adapter, this.gridRatios);
            JustifiedLayoutManager layoutManager = new JustifiedLayoutManager(justifiedLayoutCalculator);
            layoutManager.lineSpacing = getResources().getDimensionPixelSize(2131427498);
            // Gaps between items in a row equal the gaps between rows.
            layoutManager.justifier.itemSpacing = layoutManager.lineSpacing;
            this.fileListView.setLayoutManager(layoutManager);
        } else {
            this.gridRatios.items = captures;
        }
        // A start position from the launching intent is applied once and removed, so later loads
        // do not jump back to it.
        if (getActivity().getIntent().hasExtra("gallery_start_position")) {
            int startPosition = getActivity().getIntent().getIntExtra("gallery_start_position", 0);
            getActivity().getIntent().removeExtra("gallery_start_position");
            BaseLayoutManager scrollingLayoutManager = (JustifiedLayoutManager) this.fileListView.l;
            scrollingLayoutManager.scrollToPositionWithOffset(startPosition, 0);
            scrollingLayoutManager.requestLayoutUpdate();
        }
        this.fileListView.requestLayout();
        this.fileListView.invalidate();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ((LinearLayout.LayoutParams) this.actionButton.getLayoutParams()).height = this.context.getResources().getDimensionPixelSize(2131427518);
        this.actionButton.invalidate();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((GlideRequestOptions) this.binder.get(GlideRequestOptions.class)).register(this.binder);
        this.binder.bind(alo.class, ((GlideRequestOptions) this.binder.get(GlideRequestOptions.class)).getThumbnailOptions());
        this.permissions = (PermissionManager) this.binder.get(PermissionManager.class);
        this.writeHelper = (PermissionManager2) this.binder.get(PermissionManager2.class);
        this.requester = (PermissionRequester) this.binder.get(PermissionRequester.class);
        // The listener is keyed by the same code that requestWritePermission dispatches with, so
        // that request's result reaches it.
        this.requester.addResultListener(loaderId, this.cameraViewfinderWorkflowAdapter);
        this.eventLogger = (ActionBarLogger) this.binder.get(ActionBarLogger.class);
        this.logger = ComponentKey.create(this.context, 3, "GalleryFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.checkSelfResult = inflater.inflate(2130968651, container, false);
        // Starts the load timer that onLoadFinished reports.
        this.promptEvent = ((Primes) this.binder.get(Primes.class)).getTimer();
        getLoaderManager().initLoader(2131492872, this);
        this.selectionState.listener = this;
        this.store = this.context.getSharedPreferences("photos_scanner_gallery_preferences", 0);
        // Reads back exactly what onSaveInstanceState wrote. The nested selection bundle is
        // assumed present whenever a saved state exists.
        if (savedInstanceState != null) {
            this.listState = savedInstanceState.getParcelable("scroll_position");
            SelectionState selectionState = this.selectionState;
            Bundle selectionState2 = savedInstanceState.getBundle("selection_states");
            ArrayList<Integer> selectedPositions = selectionState2.getIntegerArrayList("selection_positions");
            if (selectedPositions != null) {
                selectionState.selectedItems.clear();
                for (int i = 0; i < selectedPositions.size(); i++) {
                    selectionState.selectedItems.put(selectedPositions.get(i).intValue(), true);
                }
            }
            selectionState.selectionMode = selectionState2.getBoolean("selection_state");
            this.selectedPositions = savedInstanceState.getIntegerArrayList("selected_positions_to_save");
            this.saveCount = savedInstanceState.getInt("number_of_scans_to_save");
            this.saveAllRequested = savedInstanceState.getBoolean("if_save_all_photos");
            this.deleteSelectedItemsTask = savedInstanceState.getBoolean("is_disk_write_requested");
            this.saveDebugImagesRequested = savedInstanceState.getBoolean("is_debug_disk_write_requested");
            // Defaults to true when the key is absent.
            this.isFirstGalleryUse = savedInstanceState.getBoolean("is_first_gallery_use", true);
        } else {
            // A fresh instance takes the first-visit flag from preferences; showFirstTimeBanner
            // sets that flag to false once the tip is shown.
            this.isFirstGalleryUse = this.store.getBoolean("first_time_gallery_visit", true);
        }
        this.undoDelete = (UndoableDelete) this.binder.get(UndoableDelete.class);
        this.undoDelete.listener = this;
        boolean isPhotosAppEnabled = PackageUtils.isPhotosAppEnabled(this.context);
        this.store.getBoolean("first_time_gallery_use", true);
        this.useFlashMode = this.checkSelfResult.findViewById(2131493100);
        this.modeSetting = (TextView) this.checkSelfResult.findViewById(2131493099);
        // Both banner views start hidden (visibility 8 is GONE).
        this.useFlashMode.setVisibility(8);
        this.modeSetting.setVisibility(8);
        this.checkSelfButton = (FrameLayout) this.checkSelfResult.findViewById(2131493098);
        // At this point the item count still holds its earlier value, 0 on a new instance, so the
        // tip usually waits for onLoadFinished.
        showFirstTimeBanner();
        ((Button) this.checkSelfResult.findViewById(2131493105)).setOnClickListener(new BannerActionListener(this));
        Button dismissFirstTimeMessageButton = (Button) this.checkSelfResult.findViewById(2131493106);
        dismissFirstTimeMessageButton.setOnClickListener(new DismissBannerListener(this));
        this.saveDialog = new PhotosSavedDialogFragment();
        this.saveAllButton = (Button) this.checkSelfResult.findViewById(2131493089);
        this.saveAllButton.setOnClickListener(new OpenGalleryListener(this, isPhotosAppEnabled));
        this.emptyGalleryStub = (FrameLayout) this.checkSelfResult.findViewById(2131493087);
        this.fileLoadingSpinnerStub = (LinearLayout) this.checkSelfResult.findViewById(2131493096);
        this.itemCountSetting = (TextView) this.checkSelfResult.findViewById(2131493090);
        this.saveTitleText = (TextView) this.checkSelfResult.findViewById(2131493088);
        this.actionStub = (LinearLayout) this.checkSelfResult.findViewById(2131493092);
        this.flashKeyText = (TextView) this.checkSelfResult.findViewById(2131493093);
        // Syncs the active-session counter now that its views are found.
        notifyChanged();
        // When the photos app is enabled, the export presenter is switched on and the open-gallery
        // button gets its alternate label.
        if (isPhotosAppEnabled) {
            this.exportManager.active = true;
            this.saveAllButton.setText(2131689614);
        }
        this.itemCountLimitKey = (TextView) this.checkSelfResult.findViewById(2131493091);
        DisplayUtils.setElementTag(this.itemCountLimitKey, new VisualElement(MessageKeys.contactBlog));
        // This link finishes the whole activity through CloseActivityListener.
        this.itemCountLimitKey.setOnClickListener(new ClickBinding(new CloseActivityListener(this)));
        this.configFragmentSharedPref = this.context.getSharedPreferences("ConfigFragment", 0);
        enableOptionsMenu();
        this.locale = getResources().getConfiguration().locale;
        return this.checkSelfResult;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fileListView = (RecyclerView) view.findViewById(2131493095);
        this.toolbar = (Toolbar) view.findViewById(2131493086);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setSupportActionBar(this.toolbar);
        baseActivity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        baseActivity.getDelegate().getSupportActionBar().show();
        this.actionButton = (Button) view.findViewById(2131493097);
        DisplayUtils.setElementTag(this.actionButton, new VisualElement(MessageKeys.contactJob));
        this.actionButton.setOnClickListener(new ClickBinding(new SaveClickListener(this)));
        // A restored selection mode re-enters action mode; the callback's onCreateActionMode sets
        // selection mode again.
        if (this.selectionState.selectionMode) {
            getActivity().startActionMode(this.actionModeCallback);
        }
        // Restores which empty screen to show until the first load arrives; onLoadFinished then
        // chooses again from the real item count.
        if (savedInstanceState != null) {
            this.emptyGalleryAction = EmptyGalleryAction.fromCode(savedInstanceState.getInt("action_to_enter_empty_gallery"));
            if (this.emptyGalleryAction == EmptyGalleryAction.FROM_SAVE_ALL) {
                showSaveAllState();
                return;
            } else if (this.emptyGalleryAction == EmptyGalleryAction.FROM_DELETE_ALL) {
                showDeleteAllState();
                return;
            } else {
                showPopulatedState();
                this.emptyGalleryAction = EmptyGalleryAction.NONE;
                return;
            }
        }
        showPopulatedState();
        this.emptyGalleryAction = EmptyGalleryAction.NONE;
    }

    @Override
    public final void notifyChanged() {
        // Shows the number of active sessions while any run. For example, 2 active sessions show
        // "2". When the count is zero, the counter hides and observers of the scanner content URI
        // are notified.
        if (Session.activeCount.intValue() > 0) {
            this.actionStub.setVisibility(0);
            TextView flashKeyText = this.flashKeyText;
            int pendingCount = Session.activeCount.intValue();
            // A capacity of 11 fits any int in decimal, including a minus sign.
            flashKeyText.setText(new StringBuilder(11).append(pendingCount).toString());
        } else {
            this.actionStub.setVisibility(8);
            this.context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Scroll state is saved only once a layout manager exists.
        if (!(this.fileListView == null || this.fileListView.l == null)) {
            bundle.putParcelable("scroll_position", this.fileListView.l.b());
        }
        if (this.selectionState != null) {
            SelectionState selectionState = this.selectionState;
            Bundle selectionBundle = new Bundle();
            selectionBundle.putIntegerArrayList("selection_positions", (ArrayList) selectionState.getSelectedItems());
            selectionBundle.putBoolean("selection_state", selectionState.selectionMode);
            bundle.putBundle("selection_states", selectionBundle);
        }
        if (this.selectedPositions != null) {
            // Copied into a fresh ArrayList because the bundle method takes that concrete type.
            bundle.putIntegerArrayList("selected_positions_to_save", new ArrayList(this.selectedPositions));
        }
        bundle.putInt("number_of_scans_to_save", this.saveCount);
        bundle.putBoolean("if_save_all_photos", this.saveAllRequested);
        bundle.putBoolean("is_first_gallery_use", this.isFirstGalleryUse);
        // Stored as its integer code; EmptyGalleryAction.fromCode maps it back.
        bundle.putInt("action_to_enter_empty_gallery", this.emptyGalleryAction.code);
        bundle.putBoolean("is_disk_write_requested", this.deleteSelectedItemsTask);
        bundle.putBoolean("is_debug_disk_write_requested", this.saveDebugImagesRequested);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The saved scroll state is applied once and then dropped, so later resumes keep the
        // current position.
        if (!(this.listState == null || this.fileListView == null || this.fileListView.l == null)) {
            this.fileListView.l.a(this.listState);
            this.listState = null;
        }
        if (this.selectionState.selectionMode) {
            this.fileListView.invalidate();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PermissionRationaleHost; any other host fails at attach
        // time.
        if (context instanceof PermissionRationaleHost) {
            this.writePermissionDeniedListener = (PermissionRationaleHost) context;
            return;
        }
        String valueOf = String.valueOf(context);
        // The builder capacity is the host text length plus 47, the length of the fixed suffix.
        throw new RuntimeException(new StringBuilder(String.valueOf(valueOf).length() + 47).append(valueOf).append(" must implement OnWritePermissionDeniedListener").toString());
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.writePermissionDeniedListener = null;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only successful results (-1) are handled. One request code comes from the save
        // confirmation dialog and starts the export. The other comes from the settings screen and
        // carries the quality and debug-image choices.
        if (i2 == -1) {
            if (i == 2131492876) {
                exportPhotos();
            } else if (i == 2131492873) {
                // Missing extras default to high quality and to no debug images.
                boolean useHighQuality = intent.getBooleanExtra("extra_use_high_quality", true);
                this.configFragmentSharedPref.edit().putBoolean("scan_quality_option", useHighQuality).commit();
                if (intent.getBooleanExtra("extra_save_debug_images", false)) {
                    // With write permission already held, debug images are enabled at once.
                    // Otherwise the wish is remembered in a saved flag and permission is
                    // requested.
                    if (this.permissions.hasPermissions(getActivity(), requiredPermissions)) {
                        setSaveDebugImages(true);
                    } else {
                        this.saveDebugImagesRequested = true;
                        requestWritePermission();
                    }
                } else {
                    setSaveDebugImages(false);
                }
            }
        }
    }

    public final void setSaveDebugImages(boolean save) {
        this.configFragmentSharedPref.edit().putBoolean("save_debug_images_option", save).commit();
    }

    @Override
    public final void onUndo() {
        // Restored captures change the set of aspect ratios, so the next load rebuilds the layout.
        this.updateWithMode = true;
        this.checkSelfResult.announceForAccessibility(getString(2131689626));
    }

    @Override
    public final void onCommit() {
        this.checkSelfResult.announceForAccessibility(getString(2131689585));
    }

    @Override
    public final void onDeleteRequested() {
    }

    @Override
    public final void onDeleteComplete() {
    }

    @Override
    public final ActionBarLogger getEventLogger() {
        return this.eventLogger;
    }

    @Override
    public final ActionMode.Callback getActionModeCallback() {
        return this.actionModeCallback;
    }

    @Override
    public final void onSelectionModeChanged() {
        if (this.adapter != null) {
            // A selection-mode change applies to every item, so the whole adapter is notified.
            this.adapter.observable.notifyChanged();
        }
    }

    /**
     * The tip appears at most once. It needs the first-visit flag set, at least one item, more
     * than 2 scans ever captured and the one-up view never visited. After showing, it clears the
     * flag both in memory and in preferences.
     */
    private final void showFirstTimeBanner() {
        if (!DisplayUtils.isTipDisplayDisabled(this.context)) {
            int totalScansCaptured = this.store.getInt("total_number_of_scans_captured", 0);
            boolean neverVisitedOneUp = this.store.getBoolean("never_visited_one_up", true);
            if (this.isFirstGalleryUse && this.totalNumberOfItems > 0 && totalScansCaptured > 2 && neverVisitedOneUp) {
                View banner = this.storyEntityViewModelFactory.inflateItem(2130968649, 2131493081, 2131493080, 2131689611, this.store, "first_time_gallery_visit", ExecutionMode.galleryTip);
                this.checkSelfButton.addView(banner);
                this.store.edit().putBoolean("first_time_gallery_visit", false).commit();
                this.isFirstGalleryUse = false;
            }
        }
    }

    /**
     * Empty screen after a save-all. It shows the save title and open-gallery button, hides the
     * item-count text, turns off showConfig on the options-menu handler, flattens the toolbar and
     * sets the close link's top margin.
     */
    private final void showSaveAllState() {
        this.emptyGalleryStub.setVisibility(0);
        this.fileLoadingSpinnerStub.setVisibility(8);
        this.visionDetector.showConfig = false;
        this.saveTitleText.setVisibility(0);
        this.saveAllButton.setVisibility(0);
        this.itemCountSetting.setVisibility(8);
        this.toolbar.setElevation(0.0f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.itemCountLimitKey.getLayoutParams();
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(2131427528), 0, 0);
        this.itemCountLimitKey.setLayoutParams(layoutParams);
    }

    /**
     * Counterpart of showSaveAllState for every other empty case. The save title and button swap
     * visibility with the item-count text, and a different dimension sets the link margin.
     */
    private final void showDeleteAllState() {
        this.emptyGalleryStub.setVisibility(0);
        this.fileLoadingSpinnerStub.setVisibility(8);
        this.visionDetector.showConfig = false;
        this.saveTitleText.setVisibility(8);
        this.saveAllButton.setVisibility(8);
        this.itemCountSetting.setVisibility(0);
        this.toolbar.setElevation(0.0f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.itemCountLimitKey.getLayoutParams();
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(2131427529), 0, 0);
        this.itemCountLimitKey.setLayoutParams(layoutParams);
    }

    /**
     * Hides the empty container, shows the list container, resets the action button label and
     * restores the toolbar elevation. The save-all-specific views are left as they are.
     */
    private final void showPopulatedState() {
        this.actionButton.setText(2131689619);
        this.emptyGalleryStub.setVisibility(8);
        this.fileLoadingSpinnerStub.setVisibility(0);
        this.visionDetector.showConfig = true;
        this.toolbar.setElevation((float) getResources().getDimensionPixelSize(2131427545));
    }

    /**
     * Exports every stored capture or the ones at selectedPositions. It shows a determinate
     * progress dialog starting at 0, runs the export task under a random id, then clears the
     * pending-save state.
     */
    public final void exportPhotos() {
        List<Capture> captures;
        if (this.saveAllRequested) {
            captures = ((CaptureStore) ComponentLocator.get(this.context, CaptureStore.class)).listCaptures();
        } else {
            // When not saving everything, selectedPositions must have been set, normally by
            // SaveClickListener.
            captures = this.adapter.getItemsForIndices(this.selectedPositions);
        }
        ExportPhotoPresenter exportManager = this.exportManager;
        boolean isSaveAllCapturesRequested = this.saveAllRequested;
        // The singular message is used for exactly one capture, and the plural for any other
        // count, zero included.
        int savingToPhotosMessageId = captures.size() == 1 ? 2131689617 : 2131689616;
        LifecycleHelper lifecycleHelper = exportManager.lifecycleHelper;
        String string = exportManager.context.getString(savingToPhotosMessageId);
        // Message and determinate mode are each followed by an observer notification, before
        // progress resets to 0 and the dialog is shown.
        ProgressState progressState = lifecycleHelper.progressState;
        progressState.message = string;
        progressState.observer.onChanged();
        ProgressState progressState2 = lifecycleHelper.progressState;
        progressState2.indeterminate = false;
        progressState2.observer.onChanged();
        LifecycleHelper lifecycleHelper2 = lifecycleHelper.setProgress(0.0d);
        lifecycleHelper2.dialog = new ProgressDialogFragment();
        lifecycleHelper2.dialog.show(lifecycleHelper2.fragmentManager, "com.google.android.apps.photos.progress.DynamicProgressMixin_dialog_tag");
        exportManager.taskManager.execute(new ExportPhotoTask(UUID.randomUUID().toString(), captures, isSaveAllCapturesRequested));
        // Records a save-all as the reason for the coming empty gallery, so the next empty load
        // shows the save-all screen.
        if (this.saveAllRequested) {
            this.emptyGalleryAction = EmptyGalleryAction.FROM_SAVE_ALL;
        }
        // For example, 5 items with 2 exported leaves 3 until the next load reports the real
        // count.
        this.totalNumberOfItems -= captures.size();
        this.saveCount = 0;
        this.saveAllRequested = false;
        if (this.selectedPositions != null) {
            this.selectedPositions.clear();
        }
    }

    public final void onSelectionChanged() {
    }
}
