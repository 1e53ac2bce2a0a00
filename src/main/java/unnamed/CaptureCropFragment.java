/*
 * Shows a captured image, rotated back by the capture's rotation, beneath a corner-editing overlay
 * where the user adjusts crop corners, and sizes the image frame to fit the screen. The fragment
 * keeps two captures: originalCapture is read from the arguments, and capture is the working copy,
 * restored from saved state when present. Corner moves reach capture.latestResultParams through
 * onTransformChanged, and the reset and confirm listeners read and write the same fields.
 * onCreateView must run before onViewCreated, because it computes aspectRatio, which the layout
 * step then uses. Task results come back through the UpdateCaptureTask listener registered in
 * onActivityCreated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.apps.photos.scanner.views.CornerEditingOverlayView;

import java.io.File;
import java.util.logging.Logger;

public class CaptureCropFragment extends BaseFragment implements MatrixConsumer, OrientationListener {
    /**
     * Working capture that corner edits change; it is written to the saved state and submitted on
     * confirm.
     */
    public Capture capture;
    /**
     * Capture as passed in; ConfirmCropListener compares capture against it to decide whether
     * anything changed.
     */
    public Capture originalCapture;
    /**
     * Displayed height over width; it stays 0 when the image file is missing, and onViewCreated
     * then skips resizing.
     */
    private float aspectRatio;
    private ImageView imageView;
    public CornerEditingOverlayView cornerOverlay;
    public ProgressBar progressBar;
    public Button resetButton;
    public Button confirmButton;
    public TaskManager taskManager;

    static {
        Logger.getLogger(CaptureCropFragment.class.getName());
    }

    public CaptureCropFragment() {
        new ObserverBinding(MessageKeys.contactPhone).bindTo(this.binder);
        new ObserverHolder(this.lifecycle);
    }

    /**
     * The capture is stored under "original_capture", which onCreate reads back.
     */
    public static CaptureCropFragment newInstance(Capture capture) {
        Bundle args = new Bundle();
        args.putParcelable("original_capture", capture);
        CaptureCropFragment fragment = new CaptureCropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.originalCapture = (Capture) this.arguments.getParcelable("original_capture");
        this.capture = Capture.copy(this.originalCapture);
        // A capture saved by onSaveInstanceState replaces the fresh copy, so corner edits survive
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("capture")) {
            this.capture = (Capture) savedInstanceState.getParcelable("capture");
        }
        getActivity().getWindow().setNavigationBarColor(-16777216);
    }

    @Override
    protected final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.taskManager = (TaskManager) this.binder.get(TaskManager.class);
        // Registered under the same task name that ConfirmCropListener checks and executes.
        this.taskManager.addListener("UpdateCaptureTask", new UpdateCaptureCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bitmap bitmap = null;
        float f = 1.0f;
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.scanner_fragment_capture_crop, container, false);
        this.imageView = (ImageView) view.findViewById(R.id.image);
        String filesDir = String.valueOf(this.context.getFilesDir());
        String separator = String.valueOf(File.separator);
        String path = String.valueOf(this.capture.originalPath);
        // The path is filesDir, a separator and originalPath; the builder is presized to their
        // summed length.
        File file = new File(new StringBuilder(((filesDir.length() + separator.length()) + path.length()) + 0).append(filesDir).append(separator).append(path).toString());
        // If the file is missing, bitmap stays null, so the overlay gets neither an image nor
        // corners and aspectRatio stays 0.
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Matrix matrix = new Matrix();
            // Rotating by the negative of the stored rotation turns the image back for display.
            matrix.postRotate(-this.capture.getRotation().degrees);
            this.imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
            // Example: a 4000x3000 bitmap gives f = 0.75; with 90 degrees of rotation aspectRatio
            // becomes 1/0.75 ≈ 1.333, and with 0 or 180 degrees it stays 0.75.
            f = bitmap.getWidth() == 0 ? 1.0f : ((float) bitmap.getHeight()) / ((float) bitmap.getWidth());
            this.aspectRatio = this.capture.getRotation().degrees % 180 == 0 ? f : bitmap.getHeight() == 0 ? 1.0f : 1.0f / f;
        }
        this.cornerOverlay = (CornerEditingOverlayView) view.findViewById(R.id.corner_editing_overlay);
        this.cornerOverlay.setVisibility(View.VISIBLE);
        if (bitmap != null) {
            CornerEditingOverlayView cornerEditingOverlayView = this.cornerOverlay;
            int rotation = this.capture.getRotation().degrees;
            // The raw bitmap width and height go into imageRotation and imageOrientation, then
            // swap into imageWidth and imageHeight when the rotation is an odd multiple of 90.
            cornerEditingOverlayView.imageRotation = bitmap.getWidth();
            cornerEditingOverlayView.imageOrientation = bitmap.getHeight();
            boolean rotated = rotation % 180 != 0;
            cornerEditingOverlayView.imageWidth = rotated ? cornerEditingOverlayView.imageOrientation : cornerEditingOverlayView.imageRotation;
            cornerEditingOverlayView.imageHeight = rotated ? cornerEditingOverlayView.imageRotation : cornerEditingOverlayView.imageOrientation;
            // forwardTransform rotates by the negated rotation and inverseMatrix by the positive
            // one; sourceImage is the bitmap passed through forwardTransform.
            cornerEditingOverlayView.forwardTransform = new Matrix();
            cornerEditingOverlayView.forwardTransform.postRotate(-((float) rotation));
            cornerEditingOverlayView.inverseMatrix = new Matrix();
            cornerEditingOverlayView.inverseMatrix.postRotate((float) rotation);
            cornerEditingOverlayView.sourceImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), cornerEditingOverlayView.forwardTransform, true);
            cornerEditingOverlayView.layoutContent();
            cornerEditingOverlayView.invalidate();
            cornerEditingOverlayView = this.cornerOverlay;
            float[] corners = this.capture.originalResultParams.corners;
            // mapVectors applies only the rotation, not translation, writing the rotated original
            // corners into originalCorners.
            cornerEditingOverlayView.forwardTransform.mapVectors(cornerEditingOverlayView.originalCorners, corners);
            // The latest corners are shown, so a previous edit reappears rather than the original
            // detection.
            this.cornerOverlay.setCorners(this.capture.latestResultParams.corners);
            this.cornerOverlay.cornerListener = this;
            this.cornerOverlay.sizeListener = this;
        }
        this.resetButton = (Button) view.findViewById(R.id.corner_reset_button);
        EqualityUtil.attach(this.resetButton, new VisualElement(MessageKeys.contactHobby));
        this.resetButton.setOnClickListener(new ClickBinding(new CornerResetListener(this)));
        this.confirmButton = (Button) view.findViewById(R.id.capture_confirm_button);
        EqualityUtil.attach(this.confirmButton, new VisualElement(MessageKeys.contactNotes));
        this.confirmButton.setOnClickListener(new ClickBinding(new ConfirmCropListener(this)));
        Slide slide = new Slide();
        super.getAnimationInfo().transition = slide;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressBar = (ProgressBar) view.findViewById(R.id.scanner_progress);
        // A positive ratio means a bitmap was loaded in onCreateView.
        if (this.aspectRatio > 0.0f) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            ImageView imageView2 = (ImageView) view.findViewById(R.id.image);
            android.widget.FrameLayout.LayoutParams layoutParams2 = (android.widget.FrameLayout.LayoutParams) imageView2.getLayoutParams();
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.button_bar);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            int upperSpacing = context.getResources().getDimensionPixelSize(2131427612);
            int lowerSpacing = context.getResources().getDimensionPixelSize(2131427614);
            // Example: a 1080x1920 screen with spacings of 100 and 200 gives frameHeight 1620; at
            // ratio 1.333, frameWidth 1215 exceeds 1080, so the image is fitted to width with
            // height 1440, and the button bar top margin becomes (1920-1440)/2-100 = 140.
            int frameHeight = screenHeight - upperSpacing - lowerSpacing;
            int frameWidth;
            if (Math.abs(this.aspectRatio) < 0.0f) {
                frameWidth = screenWidth;
            } else {
                frameWidth = (int) (((float) frameHeight) / this.aspectRatio);
            }
            // Image too wide for the available height: fit to screen width instead
            boolean fitToWidth = frameWidth > screenWidth;
            if (fitToWidth) {
                frameHeight = (int) (this.aspectRatio * ((float) screenWidth));
                layoutParams3.topMargin = ((screenHeight - frameHeight) / 2) - upperSpacing;
                frameWidth = screenWidth;
            }
            linearLayout.invalidate();
            layoutParams2.height = frameHeight;
            layoutParams2.width = frameWidth;
            imageView2.invalidate();
            int leftMargin = (screenWidth - frameWidth) / 2;
            layoutParams.height = frameHeight;
            layoutParams.width = frameWidth;
            layoutParams.leftMargin = leftMargin;
            // A landscape ratio or a width-fitted frame is centred vertically; otherwise the frame
            // keeps its layout's top margin.
            if (this.aspectRatio < 1.0f || fitToWidth) {
                layoutParams.topMargin = ((screenHeight - frameHeight) / 2) - lowerSpacing;
            }
            frameLayout.invalidate();
        }
        view.announceForAccessibility(getString(R.string.scanner_crop_title));
    }

    @Override
    public final void onRotationChanged(int newRotation) {
        // -2 is WRAP_CONTENT, so the measured size is the image's natural size.
        this.imageView.measure(-2, -2);
        int measuredWidth = this.imageView.getMeasuredWidth();
        int measuredHeight = this.imageView.getMeasuredHeight();
        // Only portrait or square measured images are resized; wider ones are left as they are.
        if (measuredWidth <= measuredHeight) {
            if (measuredHeight != 0) {
                // Width is scaled to keep proportions at height newRotation: a 600x800 image with
                // newRotation 1200 gets width 900.
                measuredWidth = (int) ((((float) (((float) measuredWidth) * 1.0f)) * ((float) newRotation)) / ((float) measuredHeight));
            }
            this.imageView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(measuredWidth,
                    newRotation,
                    17));
            this.imageView.invalidate();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.capture != null) {
            outState.putParcelable("capture", this.capture);
        }
    }

    @Override
    public final void onDestroyView() {
        CornerEditingOverlayView cornerEditingOverlayView = this.cornerOverlay;
        // Pending overlay callbacks are dropped before the view is torn down, and its settling
        // state is reset.
        if (cornerEditingOverlayView.uiHandler != null) {
            cornerEditingOverlayView.uiHandler.removeCallbacksAndMessages(null);
            cornerEditingOverlayView.settling = false;
            cornerEditingOverlayView.lastUpdateTime = 0;
        }
        super.onDestroyView();
    }

    @Override
    public final void onTransformChanged(float[] newCorners) {
        // Cloning keeps later writes to the overlay's array from changing the stored corners.
        this.capture.latestResultParams.corners = (float[]) newCorners.clone();
    }
}
