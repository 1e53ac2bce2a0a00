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

import com.google.android.apps.photos.scanner.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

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

    @Test
    public void run() {
        HomeActivity home = start().get();
        System.out.println("Started " + home.getClass().getName() + ", title: " + home.appTitle);
    }
}
