/*
 * Runs a camera2 preview into a GL surface view and takes JPEG stills through an ImageReader.
 * onResume starts a background handler thread and opens the camera if a surface texture is already
 * set; onPause closes the session, device and reader, then stops the thread. openCamera chooses
 * sizes, takes cameraLock and asks CameraManager to open the camera. CameraDeviceStateCallback
 * releases the lock and builds the session, and CaptureSessionStateCallback then starts the
 * repeating preview. startCapture sets captureState to 1, and CaptureResultHandler and
 * StillCaptureCallback move it through focus, precapture and the still shot, reading and writing
 * this class's public fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.photos.scanner.views.CameraGlSurfaceView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class Camera2Controller implements CaptureController {

    private Context context;

    public final FragmentInfo host;
    private CameraGlSurfaceView surfaceView;
    private FrameLayout container;

    /**
     * Set by CameraDeviceStateCallback.onOpened and cleared by closeCamera or when the device
     * disconnects or errors; CaptureSessionStateCallback checks it before starting the preview.
     */
    public CameraDevice cameraDevice;
    /**
     * Torch and AE/AWB lock flags; applyCaptureSettings reads them each time a request is built,
     * and onResume and onPause reset both to false.
     */
    private boolean flashEnabled;
    private boolean aeLocked = false;
    /**
     * Must be set before the camera opens, since onOpened checks that it is not null and wraps it
     * in previewSurface.
     */
    public SurfaceTexture surfaceTexture;
    public Surface previewSurface;
    /**
     * Holds the camera id, the preview, picture and video sizes and the sensor orientation chosen
     * by openCamera; null until the first open.
     */
    public SizeConfig cameraSizes;
    /**
     * The size passed to openCamera again when onResume or setProcessingEnabled reopens the
     * camera.
     */
    public int previewWidth;
    public int previewHeight;
    public CameraCaptureSession captureSession;
    public ImageReader imageReader;

    /**
     * Created in onResume() and ended in onPause(). backgroundHandler is null outside that window.
     */
    private HandlerThread backgroundThread;
    public Handler backgroundHandler;

    /**
     * 0 is preview, 1 is waiting for focus, 2 is precapture and 4 is still requested;
     * CaptureResultHandler acts on states 1 and 2, and StillCaptureCallback sets it back to 0.
     */
    public int captureState = 0;
    /**
     * The last AF state seen in state 1 and the time it was first seen, used to treat an unchanged
     * state as settled after one second.
     */
    public Integer lastAfState;
    public Long stableSince = null;
    /**
     * One permit: openCamera takes it before the open request, and CameraDeviceStateCallback gives
     * it back when the device opens, disconnects or errors. closeCamera also takes it, so it waits
     * for an open in progress.
     */
    public Semaphore cameraLock = new Semaphore(1);

    public final ResultListener photoConsumer;
    public final SessionObserver listener;

    private int surfaceViewId;
    private int containerId;
    private boolean useLargestPictureSize;

    /**
     * Each callback holds this controller and works on its public fields.
     */
    private RendererCallbacks surfaceCallback = new Camera2SurfaceListener(this);
    private android.hardware.camera2.CameraDevice.StateCallback stateCallback = new CameraDeviceStateCallback(this);
    private ImageReader.OnImageAvailableListener imageListener = new ImageAvailableHandler(this);
    public final CameraCaptureSession.CaptureCallback captureCallback = new CaptureResultHandler(this);
    /**
     * Passed unchanged to EqualityUtil.selectCamera2Sizes.
     */
    private int sizeLimit;

    public Camera2Controller(FragmentInfo host, ObserverDispatcher dispatcher, SessionObserver listener, ResultListener photoConsumer, boolean useLargestPictureSize, int sizeLimit) {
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
        // openCamera later uses this context to look up the Primes tracker.
        this.context = context;
    }

    @Override
    public final void onViewCreated(View view) {
        surfaceView = view.findViewById(surfaceViewId);
        container = view.findViewById(containerId);
        // Camera2SurfaceListener receives the surface view's frame events and holds this
        // controller.
        surfaceView.setFrameListener(surfaceCallback);
    }

    @Override
    public final void onResume() {
        flashEnabled = false;
        aeLocked = false;
        // A new thread is made for each resume; backgroundHandler goes to openCamera and to every
        // capture request, so camera callbacks run off the main thread.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // On the first resume the texture may not be set yet, and then the camera is not opened
        // here.
        if (surfaceTexture != null) {
            openCamera(previewWidth, previewHeight);
        }
    }

    @Override
    public final void onPause() {
        flashEnabled = false;
        aeLocked = false;
        // Clears the AF settle timer so a capture after resume does not reuse an old timestamp.
        stableSince = null;
        previewSurface = null;
        // The session, device and reader are closed before the thread that delivered their
        // callbacks is stopped.
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Shows the container and its children, picks sizes and a camera id for the given preview
     * size, creates a two-image JPEG ImageReader, sets the surface view's aspect and requests the
     * open. The device itself arrives later in CameraDeviceStateCallback on backgroundHandler, and
     * the time until the request is recorded as the CAMERA_OPEN metric.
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
        Activity activity = host.getActivity();
        // Without an activity, no sizes or reader are set up here.
        if (activity != null) {
            CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            cameraSizes = EqualityUtil.selectCamera2Sizes(manager, width, height, sizeLimit);
            if (cameraSizes == null) {
                throw new RuntimeException("Cannot determine the camera size and id");
            }
            Size videoSize = cameraSizes.videoSize;
            // When useLargestPictureSize is true the reader uses previewSize; otherwise it uses
            // pictureSize.
            Size pictureSize = useLargestPictureSize ? cameraSizes.previewSize : cameraSizes.pictureSize;
            // Up to two images can be held at once; ImageAvailableHandler takes the latest.
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            // A null handler runs the listener on the calling thread's looper.
            imageReader.setOnImageAvailableListener(imageListener, null);
            int orientation = host.getActivity().getResources().getConfiguration().orientation;
            // Portrait swaps the sides: a 1920x1080 video size gives an aspect of 1080x1920.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                surfaceView.setAspectSize(videoSize.getWidth(), videoSize.getHeight());
            } else {
                surfaceView.setAspectSize(videoSize.getHeight(), videoSize.getWidth());
            }
        }
        CameraManager manager = (CameraManager) host.getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Waits up to 2.5 s for closeCamera or an earlier open to finish; the permit stays
            // held until CameraDeviceStateCallback releases it.
            if (cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                if (cameraSizes == null) {
                    return;
                }
                manager.openCamera(cameraSizes.cameraId, stateCallback, backgroundHandler);
            } else {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
        } catch (CameraAccessException e) {
            // No state callback follows a failed open request, so the permit is given back here.
            cameraLock.release();
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        }
        // Also reached after a CameraAccessException, since that is caught above.
        tracker.recordWithMetric(timer, MetricEvent.CAMERA_OPEN.eventName);
    }

    /**
     * Blocks with no timeout until any pending open has reached its state callback. It then closes
     * the session, device and reader in that order and nulls each, so a later open starts fresh;
     * the permit is released even if a close throws.
     */
    private final void closeCamera() {
        try {
            cameraLock.acquire();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        }
        try {
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        } finally {
            cameraLock.release();
        }
    }

    /**
     * quitSafely lets messages already queued run, and join waits for the thread to end; if
     * interrupted, both fields keep their values.
     */
    public final synchronized void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void startCapture() {
        try {
            CaptureRequest.Builder builder = createStillRequestBuilder();
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_START);
            captureState = 1;
            captureSession.capture(builder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getSensorOrientation() {
        // 0 until openCamera has chosen sizes.
        return cameraSizes == null ? 0 : cameraSizes.sensorOrientation;
    }

    /**
     * Toggles the torch flash mode. The repeating preview request is
     * rebuilt only when the value changes.
     */
    @Override
    public final synchronized void setTorchEnabled(boolean enabled) {
        if (flashEnabled != enabled) {
            // Set before building, because applyCaptureSettings reads this flag.
            flashEnabled = enabled;
            try {
                CaptureRequest.Builder builder = createStillRequestBuilder();
                // Needs a configured captureSession; results go to captureCallback like those of
                // the first preview request.
                captureSession.setRepeatingRequest(builder.build(), captureCallback, backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles the AE and AWB lock. The repeating preview request is rebuilt
     * only when the value changes.
     */
    @Override
    public final synchronized void setExposureLocked(boolean enabled) {
        if (aeLocked != enabled) {
            // Written first so the rebuilt request carries the new lock state.
            aeLocked = enabled;
            try {
                CaptureRequest.Builder builder = createStillRequestBuilder();
                captureSession.setRepeatingRequest(builder.build(), captureCallback, backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The picture size is fixed when openCamera creates the ImageReader, so a change closes and
     * reopens the camera; with no surface texture yet, only the flag is stored for the next open.
     */
    @Override
    public final synchronized void setProcessingEnabled(boolean enabled) {
        if (useLargestPictureSize != enabled) {
            useLargestPictureSize = enabled;
            closeCamera();
            if (surfaceTexture != null) {
                openCamera(previewWidth, previewHeight);
            }
        }
    }

    /**
     * previewSurface is null after onPause(), and the request then has no target.
     */
    final CaptureRequest.Builder createPreviewRequestBuilder() throws android.hardware.camera2.CameraAccessException {
        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        if (previewSurface != null) {
            builder.addTarget(previewSurface);
        }
        return builder;
    }

    /**
     * Every request gets a torch or off flash, continuous-picture AF and no face detection. When
     * locked, the AE and AWB locks are set and their modes keep the template values; when
     * unlocked, AE is on and AWB is auto while the lock keys keep their template values.
     */
    final void applyCaptureSettings(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.FLASH_MODE, flashEnabled
                ? android.hardware.camera2.CaptureRequest.FLASH_MODE_TORCH
                : android.hardware.camera2.CaptureRequest.FLASH_MODE_OFF);
        builder.set(CaptureRequest.CONTROL_AF_MODE, android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, android.hardware.camera2.CaptureRequest.STATISTICS_FACE_DETECT_MODE_OFF);
        if (aeLocked) {
            builder.set(CaptureRequest.CONTROL_AE_LOCK, true);
            builder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE_ON);
            builder.set(CaptureRequest.CONTROL_AWB_MODE, android.hardware.camera2.CaptureRequest.CONTROL_AWB_MODE_AUTO);
        }
    }

    /**
     * Builds a preview-template request aimed at previewSurface with applyCaptureSettings applied;
     * it is used for the repeating preview and for the AF, precapture and cancel requests.
     */
    final CaptureRequest.Builder createStillRequestBuilder() throws android.hardware.camera2.CameraAccessException {
        CaptureRequest.Builder builder = createPreviewRequestBuilder();
        applyCaptureSettings(builder);
        return builder;
    }
}
