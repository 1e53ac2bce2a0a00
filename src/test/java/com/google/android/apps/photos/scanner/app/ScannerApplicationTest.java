/*
 * Checks that a started application can already hand out its services by type and an int setting
 * by key, without any screen being opened.
 */
package com.google.android.apps.photos.scanner.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityCallbacks;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;

/** Starting the application sets up its binder from the generated modules. */
@RunWith(RobolectricTestRunner.class)
public class ScannerApplicationTest {

    @Test
    public void startBindsTheModulesServices() {
        ScannerApplication application = (ScannerApplication) RuntimeEnvironment.getApplication();

        assertNotNull(ComponentLocator.require(application, CaptureStore.class));
        // assertSame requires the very instance Robolectric started, not an equal copy.
        assertSame(application, ComponentLocator.require(application, ActivityCallbacks.class).application);
        // The int is looked up by its full key name and must equal 567 exactly.
        assertEquals(567, ComponentLocator.getInt(application, "com.google.android.libraries.social.appid"));
    }
}
