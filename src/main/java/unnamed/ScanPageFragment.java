/*
 * Shows one scanned capture in a zoom-disabled photo view, taking the capture, its position and a
 * display size from the fragment arguments in onCreate and binding the capture to the view once
 * the view exists. A tap on the photo is passed to whatever FullScreenListener the services hold.
 * getCount reports whether the pager may scroll away from this page, and it only answers while the
 * fragment is resumed, because onResume sets activeFragment and onPause clears it. onDestroyView
 * detaches the photo view's listeners, animators and image before the view is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * Displays a single scanned page.
 */
public final class ScanPageFragment extends BaseFragment implements
        View.OnClickListener, CountSource {
    /**
     * Parcelable capture from the "capture" argument; onCreateView and onViewCreated expect it to
     * be non-null.
     */
    public Capture capture;
    public ScanPhotoView photoView;
    /**
     * Index of this page in the pager. It is used only to build the caption text.
     */
    private int position;
    private int displaySize;
    public String caption;
    /**
     * Points at this fragment between onResume and onPause and is null otherwise. getCount reads
     * it as a "currently resumed" flag.
     */
    public CountSource activeFragment;

    public final void onCreate(Bundle state) {
        super.onCreate(state);
        this.capture = ((Capture) this.arguments.getParcelable("capture"));
        this.position = this.arguments.getInt("position");
        // The key is read exactly as "display_Size", so whatever writes the arguments must use the
        // same capitalisation or this reads 0.
        this.displaySize = this.arguments.getInt("display_Size");
    }

    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        ((GlideRequestOptions) this.services.get(GlideRequestOptions.class))
                .register(this.services);
        // The image loader is registered with this fragment's services before the page's image
        // options are bound.
        this.services.bind(alo.class,
                ((GlideRequestOptions) this.services.get(GlideRequestOptions.class)).getMediumOptions());
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the activity's navigation bar colour each time a page view is created, so the last
        // page created decides the colour.
        getActivity().getWindow().setNavigationBarColor(
                getResources().getColor(2131361897));
        View view = inflater.inflate(2130968663, container, false);
        this.photoView = ((ScanPhotoView) view.findViewById(R.id.photo_view));
        this.photoView.setZoomEnabled(false);
        this.photoView.setOnClickListener(this);
        // Builds the caption from a format string, the capture timestamp, this page's position,
        // the display size and the current locale. The result is only stored in the field.
        this.caption = EqualityUtil.formatItemDescription(
                getString(2131689707),
                this.capture.timestampMs, this.position
, this.displaySize, getResources()
                        .getConfiguration().locale);
        return view;
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for onViewCreated so that the photo view assigned in onCreateView is in
        // place.
        this.photoView.bindCapture(this.capture);
    }

    public final void onDestroyView() {
        // After the first call photoView is null, so a repeated call skips the teardown.
        if (this.photoView != null) {
            ScanPhotoView releasedView = this.photoView;
            releasedView.tapListener = null;
            releasedView.zoomListener = null;
            releasedView.image = null;
            releasedView.gestureDetector = null;
            releasedView.scaleDetector = null;
            // Each animator is stopped before its reference is dropped, so no running animation
            // still drives the view once the fields are null.
            releasedView.flingAnimator.stop();
            releasedView.flingAnimator = null;
            releasedView.zoomAnimator.stop();
            releasedView.zoomAnimator = null;
            releasedView.setOnClickListener(null);
            releasedView.imageLoader = null;
            releasedView.bound = false;
            this.photoView = null;
        }
        super.onDestroyView();
    }

    public final void onResume() {
        super.onResume();
        this.activeFragment = this;
    }

    public final void onPause() {
        this.activeFragment = null;
        super.onPause();
    }

    /**
     * Returns a PagerConstants scroll code built from two checks: "can go left" and "can go
     * right". The two checks use identical conditions, so the result is always SCROLL_BOTH or
     * SCROLL_NONE. A page can be scrolled when a scale gesture is in progress, or when the loaded
     * image, mapped through displayMatrix, is wider than the view. For example, an image mapped to
     * 1500 px inside a 1080 px view gives SCROLL_BOTH. An image that is not loaded, or a fragment
     * that is not resumed, gives SCROLL_NONE.
     */
    public final int getCount() {
        int countCanGoLeft;
        int countCanGoRight = 1;
        if ((this.activeFragment != null) && (this.photoView != null)) {
            ScanPhotoView leftView = this.photoView;
            int canScrollLeft;
            if (!leftView.imageLoaded) {
                canScrollLeft = 0;
            } else if (!leftView.scaleDetector.isInProgress()) {
                // Copies the current image rectangle into displayRect and maps it through the
                // display matrix, so the width compared below is the on-screen width after zoom.
                leftView.displayMatrix.getValues(leftView.matrixValues);
                leftView.displayRect.set(leftView.imageRect);
                leftView.displayMatrix.mapRect(leftView.displayRect);
                float viewWidth = leftView.getWidth();
                float imageWidth = leftView.displayRect.right - leftView.displayRect.left;
                if (!leftView.imageLoaded || imageWidth <= viewWidth) {
                    canScrollLeft = 0;
                } else {
                    canScrollLeft = 1;
                }
            } else {
                // While a pinch is in progress, scrolling is reported as possible without
                // measuring.
                canScrollLeft = 1;
            }
            if (canScrollLeft != 0) {
                countCanGoLeft = 1;
            } else {
                countCanGoLeft = 0;
            }
        } else {
            countCanGoLeft = 0;
        }
        if ((this.activeFragment != null) && (this.photoView != null)) {
            ScanPhotoView rightView = this.photoView;
            int canScrollRight;
            if (!rightView.imageLoaded) {
                canScrollRight = 0;
            } else if (!rightView.scaleDetector.isInProgress()) {
                rightView.displayMatrix.getValues(rightView.matrixValues);
                rightView.displayRect.set(rightView.imageRect);
                rightView.displayMatrix.mapRect(rightView.displayRect);
                float viewWidth = rightView.getWidth();
                float imageWidth = rightView.displayRect.right - rightView.displayRect.left;
                if (!rightView.imageLoaded || imageWidth <= viewWidth) {
                    canScrollRight = 0;
                } else {
                    canScrollRight = 1;
                }
            } else {
                canScrollRight = 1;
            }
            if (canScrollRight == 0) {
                countCanGoRight = 0;
            }
        } else {
            countCanGoRight = 0;
        }
        int finalValue;
        if (countCanGoLeft != 0) {
            finalValue = countCanGoRight != 0 ? PagerConstants.SCROLL_BOTH : PagerConstants.SCROLL_LEFT;
        } else {
            finalValue = countCanGoRight != 0 ? PagerConstants.SCROLL_RIGHT : PagerConstants.SCROLL_NONE;
        }
        return finalValue;
    }

    /**
     * Only taps on the photo view count. If no FullScreenListener is bound, the tap is ignored.
     * ScanPagerFragment binds itself under that key in its onAttachBinder.
     */
    public final void onClick(View view) {
        if (view.getId() == R.id.photo_view) {
            FullScreenListener listener = (FullScreenListener) this.services.getOptional(FullScreenListener.class);
            if (listener != null) {
                listener.toggleFullScreen();
            }
        }
    }
}
