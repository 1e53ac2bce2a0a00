/*
 * Runs the preview and still capture for the first back-facing camera through the older
 * android.hardware.Camera API. openCamera opens the camera under cameraLock, then sets
 * orientation, focus mode, picture and preview sizes and starts the preview into the surface
 * texture; onPause releases the camera under the same lock. applyParameters copies the torch and
 * exposure-lock flags into the shared parameters object before each setParameters. startCapture
 * starts autofocus, after which AutoFocusListener takes the picture and PictureTakenCallback
 * delivers it and restarts the preview, both working on this class's public fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.photos.scanner.views.CameraGlSurfaceView;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class LegacyCameraController implements CaptureController {

    /**
     * Null until openCamera succeeds, and null again after onPause releases it.
     */
    public Camera camera;

    private Context context;

    public final FragmentInfo host;
    private CameraGlSurfaceView surfaceView;
    private FrameLayout container;

    /**
     * Reset on resume and pause, and written into parameters by applyParameters.
     */
    private boolean torchEnabled;
    private boolean exposureLocked = false;
    public SurfaceTexture surfaceTexture;
    private SizeConfig cameraSizes;
    public int previewWidth;
    public int previewHeight;
    /**
     * Read once per open and changed in place; a change takes effect only when passed to
     * camera.setParameters.
     */
    public Camera.Parameters parameters;

    /**
     * Lets AutoFocusListener take a single picture after each startCapture.
     */
    public boolean captureRequested = false;
    /**
     * Serializes opening and releasing the camera, so onPause() cannot run while Camera.open is in
     * progress.
     */
    private Semaphore cameraLock = new Semaphore(1);

    public final ResultListener photoConsumer;
    public final SessionObserver listener;

    private int surfaceViewId;
    private int containerId;
    private boolean useLargestPictureSize;

    private RendererCallbacks surfaceListener = new LegacySurfaceListener(this);
    public final Camera.PictureCallback pictureCallback = new PictureTakenCallback(this);
    private Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);
    private int sizeLimit;

    public LegacyCameraController(FragmentInfo host, ObserverDispatcher dispatcher, SessionObserver listener, ResultListener photoConsumer, boolean useLargestPictureSize, int sizeLimit) {
        this.host = host;
        this.listener = listener;
        this.photoConsumer = photoConsumer;
        this.surfaceViewId = R.id.camera_surface;
        this.containerId = R.id.top_container;
        this.useLargestPictureSize = useLargestPictureSize;
        this.sizeLimit = sizeLimit;
        dispatcher.addObserver(this);
    }

    @Override
    public final void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState) {
        // openCamera uses this context to look up the Primes tracker and to show error toasts.
        this.context = context;
    }

    @Override
    public final void onViewCreated(View view) {
        surfaceView = (CameraGlSurfaceView) view.findViewById(surfaceViewId);
        container = (FrameLayout) view.findViewById(containerId);
        surfaceView.setFrameListener(surfaceListener);
    }

    @Override
    public final void onResume() {
        // Flags reset here reach the camera through applyParameters in the next openCamera.
        torchEnabled = false;
        exposureLocked = false;
        // With no texture set yet, the camera is not opened here.
        if (surfaceTexture != null) {
            openCamera(previewWidth, previewHeight);
        }
    }

    /**
     * Frees the camera for other apps. A later onResume() or openCamera() opens it again.
     */
    @Override
    public final void onPause() {
        torchEnabled = false;
        exposureLocked = false;
        try {
            // Waits with no timeout for an openCamera that holds the permit.
            cameraLock.acquire();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        }
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } finally {
            cameraLock.release();
        }
    }

    /**
     * Shows the container and opens the first back-facing camera. It then sets the preview
     * texture, display orientation, focus mode, picture and preview sizes and the surface view
     * aspect, and starts the preview. The CAMERA_OPEN metric is recorded only at the end; with no
     * back camera, a lock timeout, an open failure or a texture failure, the method returns early.
     */
    final void openCamera(int width, int height) {
        Primes tracker = (Primes) ComponentLocator.get(context, Primes.class);
        TimeMark timer = tracker.getTimer();
        container.setVisibility(View.VISIBLE);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            child.postInvalidate();
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // -1 marks that no back camera was found; the method then does nothing more.
        int cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId >= 0) {
            boolean locked = false;
            try {
                // Waits at most 2.5 s for a concurrent onPause() to finish. On timeout or an open
                // failure the method returns quietly with no camera set up.
                locked = cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS);
                if (locked) {
                    camera = Camera.open(cameraId);
                } else {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }
            } catch (RuntimeException e) {
                return;
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted while trying to lock camera opeing.", e);
            } finally {
                // The permit is held only around Camera.open, not through the configuration that
                // follows.
                if (locked) {
                    cameraLock.release();
                }
            }
            parameters = camera.getParameters();
            // Sizes come from this camera's parameters, the requested width and height, and
            // sizeLimit.
            cameraSizes = EqualityUtil.selectLegacySizes(cameraId, info, parameters, width, height, sizeLimit);
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                // The toast is posted to the main looper, and configuration stops here.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context));
                return;
            }
            int rotation = host.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
            int displayRotation;
            // Example: sensor orientation 90 with the display at ROTATION_90 gives (90 - 90 + 360)
            // % 360 = 0; at ROTATION_0 it gives 90.
            displayRotation = (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(displayRotation);
            // Uses continuous-picture focus when supported, otherwise auto focus, which only
            // focuses on an autoFocus call such as the one in startCapture.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            // useLargestPictureSize picks previewSize; otherwise pictureSize is used.
            Size pictureSize = useLargestPictureSize ? cameraSizes.previewSize : cameraSizes.pictureSize;
            parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
            Size videoSize = cameraSizes.videoSize;
            parameters.setPreviewSize(videoSize.getWidth(), videoSize.getHeight());
            int orientation = host.getActivity().getResources().getConfiguration().orientation;
            // Portrait swaps the sides, so 1920x1080 becomes 1080x1920.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                surfaceView.setAspectSize(videoSize.getWidth(), videoSize.getHeight());
            } else {
                surfaceView.setAspectSize(videoSize.getHeight(), videoSize.getWidth());
            }
            // The torch and lock flags are added before the single setParameters that applies all
            // of the settings above.
            applyParameters(parameters);
            camera.setParameters(parameters);
            try {
                camera.startPreview();
            } catch (RuntimeException e) {
                // A failed preview start shows the same toast, and the metric is still recorded.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context));
            }
            tracker.recordWithMetric(timer, MetricEvent.CAMERA_OPEN.eventName);
        }
    }

    @Override
    public final void startCapture() {
        // Needs an open camera. The current flags are pushed again and captureRequested is cleared
        // before autofocus, so the first autofocus callback takes the picture.
        applyParameters(parameters);
        camera.setParameters(parameters);
        captureRequested = false;
        // On one device model, the focus mode is switched to auto before autofocus starts.
        if (Build.MODEL.equals("Redmi 3S")) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
        }
        camera.autoFocus(autoFocusCallback);
    }

    @Override
    public final int getSensorOrientation() {
        // 0 until openCamera has chosen sizes.
        return cameraSizes == null ? 0 : cameraSizes.sensorOrientation;
    }

    /**
     * Toggles the auto-exposure and white-balance lock. The camera is only
     * touched when the value changes.
     */
    @Override
    public final synchronized void setExposureLocked(boolean enabled) {
        if (exposureLocked != enabled) {
            exposureLocked = enabled;
            applyParameters(parameters);
            camera.setParameters(parameters);
            // The preview is started again after the parameter change.
            restartPreview();
        }
    }

    /**
     * Toggles the torch flash mode. The camera is only touched when the
     * value changes.
     */
    @Override
    public final synchronized void setTorchEnabled(boolean enabled) {
        if (torchEnabled != enabled) {
            torchEnabled = enabled;
            applyParameters(parameters);
            camera.setParameters(parameters);
            restartPreview();
        }
    }

    @Override
    public final synchronized void setProcessingEnabled(boolean enabled) {
        // Unlike the flag setters, this always writes, even when the value is unchanged; only the
        // picture size changes, and the camera stays open.
        useLargestPictureSize = enabled;
        Size pictureSize = useLargestPictureSize ? cameraSizes.previewSize : cameraSizes.pictureSize;
        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        camera.setParameters(parameters);
    }

    /**
     * The AE and AWB locks both follow exposureLocked and are set only where the camera supports
     * them; the flash mode is always set, to torch or off.
     */
    private final void applyParameters(Camera.Parameters parameters) {
        if (parameters.isAutoExposureLockSupported()) {
            parameters.setAutoExposureLock(exposureLocked);
        }
        if (parameters.isAutoWhiteBalanceLockSupported()) {
            parameters.setAutoWhiteBalanceLock(exposureLocked);
        }
        if (torchEnabled) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    /**
     * startPreview failures are ignored. PictureTakenCallback calls this because the preview stops
     * after takePicture.
     */
    final void restartPreview() {
        try {
            camera.startPreview();
        } catch (RuntimeException e) {}
    }
}
