/*
 * Checks sharing from the pager. Setup gives the content resolver a byte stream for the first
 * media store image and registers an activity that accepts image/jpeg sends. It then opens the
 * pager on one scan. Pressing share asks for storage permission, and the test answers as the user
 * would. When permission is granted, the app writes a framed copy to the media store and starts a
 * chooser whose send intent names that activity and carries the media uri. When it is denied,
 * nothing is written and nothing starts.
 */
package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Share puts a framed copy of the scan in the media store and offers it to the apps that take it. */
@RunWith(RobolectricTestRunner.class)
public class ShareScanTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /** The phone's media store: the first image added gets this uri, and its bytes go here. */
    private final Uri mediaImage = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
    /**
     * Receives whatever the app writes to mediaImage; it stays empty if nothing was written.
     */
    private final ByteArrayOutputStream mediaBytes = new ByteArrayOutputStream();
    /**
     * Registered in setup to handle image/jpeg sends; the send intent is expected to name it.
     */
    private final ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
    private PagerActivity activity;

    @Before
    public void phoneWithAMailAppAndAScan() throws Exception {
        // Writes the app makes to mediaImage through the content resolver land in mediaBytes.
        shadowOf(context.getContentResolver()).registerOutputStream(mediaImage, mediaBytes);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/jpeg");
        // The activity is added first, and the filter is then attached to it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, filter);
        activity = Scans.openPager(context, Scans.make(context, 1));
    }

    @Test
    public void sharingAsksForStorageThenInsertsTheFramedCopyAndStartsTheChooser() {
        activity.findViewById(R.id.share).performClick();
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is addressed to that component directly.
        assertEquals(mail, send.getComponent());
        assertEquals(mediaImage, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The copy is the scan with a white frame around it and the label strip below it.
        Bitmap shared = BitmapFactory.decodeByteArray(mediaBytes.toByteArray(), 0, mediaBytes.size());
        Bitmap scan = BitmapFactory.decodeFile(new File(context.getFilesDir(), "1-scan.jpg").getPath());
        // The frame width is half the width difference; for example, a shared width of 140 and a
        // scan width of 100 give a 20 px frame on each side.
        int frame = (shared.getWidth() - scan.getWidth()) / 2;
        assertTrue(frame > 0);
        // The height must exceed the scan plus frames above and below, leaving room for the label
        // strip; with a 20 px frame and an 80 px scan, the height must be over 120.
        assertTrue(shared.getHeight() > scan.getHeight() + 2 * frame);
    }

    @Test
    public void tappingTheShareLabelSharesLikeTheButton() {
        activity.findViewById(R.id.share_label).performClick();
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedStorageSharesNothing() {
        activity.findViewById(R.id.share).performClick();
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);

        assertNull(shadowOf(activity).getNextStartedActivity());
        // A denied request writes nothing to the media store.
        assertEquals(0, mediaBytes.size());
    }

    /** The user answers the system's storage permission dialog. */
    private void answerPermissionRequest(int answer) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The last permission request must be for external storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The permission is granted on the application before the result is delivered, so any
            // later permission check passes.
            shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Requesting permissions starts the system dialog as an activity; consuming that intent
        // here leaves the next started activity to be the chooser, or none.
        shadowOf(activity).getNextStartedActivity(); // the dialog itself
        // The answer is delivered straight to the activity, as the system would deliver it after
        // the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
    }
}
