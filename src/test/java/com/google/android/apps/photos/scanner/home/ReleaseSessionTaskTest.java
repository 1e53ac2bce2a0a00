/*
 * Submits the camera's release task through the task manager and checks the task manager's
 * bookkeeping around it. A listener registered under the task's name must get exactly one
 * non-error result once the task finishes, and the name must then leave the running set.
 * Cancelling straight after submitting must clear the running state at once and suppress any
 * result. Background work is waited on with bounded polling loops, and the main looper is idled so
 * that pending results get delivered.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentLocator;
import unnamed.ExportResult;
import unnamed.TaskManager;

/** The camera's release task, submitted the way the camera screen submits it on pause. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSessionTaskTest {
    /**
     * The task manager keys both listeners and running state by this string, so every call here
     * must use the same one.
     */
    private static final String NAME = "ReleaseSessionTask";

    private Context context;
    private TaskManager tasks;
    /**
     * Filled by the listener; it is only read after the main looper has been idled, because
     * results arrive there.
     */
    private final List<ExportResult> results = new ArrayList<>();

    @Before
    public void listen() {
        context = RuntimeEnvironment.getApplication();
        tasks = (TaskManager) ComponentLocator.get(context, TaskManager.class);
        // Registered before any submit, so no result can be missed.
        tasks.addListener(NAME, results::add);
    }

    @Test
    public void resultReachesTheListenerOfItsName() throws InterruptedException {
        TaskManager.submit(context, new CameraFragment$ReleaseSessionTask(null));
        // The name counts as running immediately after submit, before any background work or
        // idling.
        assertTrue(tasks.isRunning(NAME));

        // Polls up to 500 times at 10 ms, about 5 seconds; each pass idles the main looper so a
        // finished result can reach the listener.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, results.size());
        assertFalse(results.get(0).isError());
        assertFalse(tasks.isRunning(NAME));
    }

    @Test
    public void cancelledTaskIsNotRunningAndReportsNothing() throws InterruptedException {
        TaskManager.submit(context, new CameraFragment$ReleaseSessionTask(null));
        tasks.cancel(NAME);
        assertFalse(tasks.isRunning(NAME));

        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits up to about 5 seconds for the shared AsyncTask pool to have no active or queued
        // work, so a cancelled task that still ran has finished before the check.
        for (int i = 0; i < 500 && executor.getActiveCount() + executor.getQueue().size() > 0; i++) {
            Thread.sleep(10);
        }
        // One final idle delivers anything the task posted; a result reaching the listener here
        // would fail the test.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(results.isEmpty());
    }
}
