/*
 * Receives the device state for the open requested by Camera2Controller.openCamera, on its
 * backgroundHandler, and each of the three callbacks first gives back cameraLock. onOpened wraps
 * the surface texture in the preview surface and creates a session over the preview and JPEG
 * reader surfaces, handing a preview request builder to CaptureSessionStateCallback. Disconnection
 * and errors close the device, and an error also finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.Arrays;

final class CameraDeviceStateCallback extends android.hardware.camera2.CameraDevice.StateCallback {

    private Camera2Controller controller;

    CameraDeviceStateCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void onOpened(CameraDevice device) {
        // Released first so a closeCamera waiting on the lock can go ahead.
        controller.cameraLock.release();
        controller.cameraDevice = device;
        // When sizes are missing, the device is stored but no session is created.
        if (controller.cameraSizes != null) {
            try {
                SurfaceTexture texture = controller.surfaceTexture;
                TransitionCompat.checkNotNull(texture);
                // The buffers use videoSize, the size the surface view's aspect was set from.
                texture.setDefaultBufferSize(controller.cameraSizes.videoSize.getWidth(), controller.cameraSizes.videoSize.getHeight());
                controller.previewSurface = new Surface(texture);
                CaptureRequest.Builder builder = controller.createPreviewRequestBuilder();
                // The session lists both surfaces because every later request targets one of them;
                // a null handler delivers session callbacks on this thread's looper, the
                // background thread.
                controller.cameraDevice.createCaptureSession(Arrays.asList(controller.previewSurface, controller.imageReader.getSurface()), new CaptureSessionStateCallback(controller, builder), null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        controller.cameraLock.release();
        // Both the device passed in and any stored device are closed.
        camera.close();
        if (controller.cameraDevice != null) {
            controller.cameraDevice.close();
            controller.cameraDevice = null;
        }
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        controller.cameraLock.release();
        camera.close();
        if (controller.cameraDevice != null) {
            controller.cameraDevice.close();
            controller.cameraDevice = null;
        }
        Activity activity = controller.host.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
