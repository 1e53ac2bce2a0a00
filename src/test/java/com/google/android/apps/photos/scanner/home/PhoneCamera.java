package com.google.android.apps.photos.scanner.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CaptureButtonFragment;
import unnamed.LegacyCameraController;
import unnamed.RendererCallbacks;
import unnamed.TextureHandle;

/**
 * The home screen on a phone whose back camera the test plays: the GL thread's renderer hands
 * each preview frame to the camera screen, and a requested still of the scene is taken once focus
 * ends. There is no GL here, so the frames' pixels are what the native stand-in's texture
 * extractor makes.
 */
public final class PhoneCamera {
    final ActivityController<HomeActivity> screen;
    public final HomeActivity home;
    final CameraFragment camera;
    final CaptureButtonFragment button;
    private final TextureHandle texture = new TextureHandle();
    private final RendererCallbacks renderer;
    /** What the camera sees; while it is null, focusing never ends and no still is taken. */
    public Bitmap scene;

    private PhoneCamera(ActivityController<HomeActivity> screen) {
        this.screen = screen;
        home = screen.get();
        camera = (CameraFragment) home.getLinkedItem();
        button = (CaptureButtonFragment) home.fragments.host.fragmentManager
                .findFragmentById(R.id.fragment_capture_button);
        renderer = camera.glSurfaceView.renderer.listener;
        // The GL thread's first surface: its texture opens the camera.
        renderer.onTextureReady(new SurfaceTexture(texture.id), texture);
        idle();
        // Like a phone's camera, it can lock its exposure.
        device().getParameters().set("auto-exposure-lock-supported", "true");
    }

    /** Starts the program, skips the onboarding video as the user does and opens the camera. */
    public static PhoneCamera open() {
        ActivityController<HomeActivity> screen = ScannerStart.start();
        screen.get().onboardingSkipView.performClick();
        idle();
        return new PhoneCamera(screen);
    }

    /** The user leaves the screen and comes back: the GL thread's new surface opens the camera. */
    void leaveAndComeBack() {
        screen.pause().resume();
        renderer.onTextureReady(new SurfaceTexture(texture.id), texture);
        idle();
    }

    Camera device() {
        return ((LegacyCameraController) camera.captureController).camera;
    }

    /** The camera's flash mode: torch or off. */
    String flashMode() {
        return device().getParameters().getFlashMode();
    }

    /** Presses and releases the capture button. */
    public void tapCapture() {
        tap(button.backgroundView);
    }

    /** One preview frame, about 30 a second: the renderer draws it and its work is done. */
    void frame() {
        sleep(33);
        renderer.onFrameDraw(texture);
        idleUntil(() -> !camera.taskRunner.isRunning("ProcessImageTask"));
        takeStill();
    }

    /** Gives preview frames until done holds (at most 400). */
    public void framesUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            frame();
        }
    }

    /** Tilts the phone about its width to the angle, as its rotation-vector sensor reports. */
    void tilt(double degrees) {
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        double half = Math.toRadians(degrees / 2);
        // x, y and z of the rotation's unit quaternion, its scalar part and the heading accuracy.
        float[] values = {(float) Math.sin(half), 0, 0, (float) Math.cos(half), 0};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), values).build());
        idle();
    }

    /** When the app has asked to focus, ends focusing and delivers the scene as a JPEG. */
    public void takeStill() {
        Camera device = device();
        if (scene == null || !shadowOf(device).hasRequestedAutoFocus()) {
            return;
        }
        shadowOf(device).invokeAutoFocusCallback(true, device);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        Camera.PictureCallback callback = ReflectionHelpers.getField(device, "mJpegCallback");
        callback.onPictureTaken(jpeg.toByteArray(), device);
        idle();
    }

    /** An 80x60 view of a dark table, with a light 40x30 photo on it or without one. */
    public static Bitmap table(boolean withPhoto) {
        Bitmap view = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        view.eraseColor(Color.rgb(30, 30, 30));
        if (withPhoto) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(220, 190, 130));
            new Canvas(view).drawRect(20, 15, 60, 45, paint);
        }
        return view;
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Runs the main thread's work for the next 10 ms, view traversals included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs main-thread work while background tasks finish, until done holds (at most 5 s). */
    public static void idleUntil(BooleanSupplier done) {
        idle();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            sleep(10);
            idle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
