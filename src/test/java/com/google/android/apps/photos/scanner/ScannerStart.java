package com.google.android.apps.photos.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.photos.scanner.gallery.GalleryActivity;
import com.google.android.apps.photos.scanner.home.HomeActivity;
import com.google.android.apps.photos.scanner.home.PhoneCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

import unnamed.Capture;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;

/**
 * The program's start on the JVM: Robolectric is the host. It gives what a phone would (a back
 * camera, a rotation sensor, writable external storage, the camera permission, OpenGL ES 3),
 * builds the application and opens the home screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerStart {

    /** Gives the host's parts that a phone has, then opens the home screen. */
    public static ActivityController<HomeActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // OpenGL ES 3 in the feature list and the device configuration (EGL: gles_jni.EGLImpl).
        FeatureInfo gles3 = new FeatureInfo();
        gles3.reqGlEsVersion = 0x30000;
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(gles3);
        ConfigurationInfo configuration = new ConfigurationInfo();
        configuration.reqGlEsVersion = 0x30000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(configuration);
        // The rotation-vector sensor that follows the phone's tilt during a scan.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /**
     * Starts the program, skips the onboarding video and runs the user's actions named in the
     * system property scanner.actions (comma-separated, default "scan,quickscan,gallery"):
     * scan (a glare-free scan of a photo lying on a table), quickscan (switch the mode and take
     * one still of it), gallery (open the gallery). Prints what each action leaves behind.
     */
    @Test
    public void run() {
        PhoneCamera phone = PhoneCamera.open();
        CaptureStore store = ComponentLocator.require(phone.home, CaptureStore.class);
        System.out.println("Home screen: " + phone.home.appTitle + ", camera open");
        for (String action : System.getProperty("scanner.actions", "scan,quickscan,gallery").split(",")) {
            int before = store.listCaptures().size();
            phone.scene = PhoneCamera.table(true);
            switch (action.trim()) {
                case "scan":
                    phone.tapCapture();
                    phone.framesUntil(() -> store.listCaptures().size() > before);
                    break;
                case "quickscan":
                    phone.home.findViewById(R.id.photos_scanner_mode_button).performClick();
                    phone.tapCapture();
                    phone.takeStill();
                    PhoneCamera.idleUntil(() -> store.listCaptures().size() > before);
                    break;
                case "gallery":
                    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
                    RecyclerView grid = gallery.findViewById(R.id.gallery_grid);
                    PhoneCamera.idleUntil(() -> grid.getChildCount() == before);
                    System.out.println("gallery: " + grid.getChildCount() + " scans shown");
                    continue;
                default:
                    System.out.println(action + ": unknown action (scan, quickscan, gallery)");
                    continue;
            }
            for (Capture capture : store.listCaptures().subList(0, store.listCaptures().size() - before)) {
                System.out.println(action + ": stored " + capture.resultPath + " and " + capture.originalPath
                        + " in " + phone.home.getFilesDir());
            }
        }
    }
}
