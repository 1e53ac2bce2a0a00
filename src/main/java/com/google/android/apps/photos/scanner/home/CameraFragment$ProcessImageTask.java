/*
 * Feeds one camera frame into a vision Session in the background: either a full-resolution capture
 * wrapped in an ImageHolder, or a preview bitmap with its orientation. The constructor used
 * decides which path execute takes. On success the result carries the session's drained commands,
 * and for preview frames also the session start time and the graphics-state bytes returned by
 * processPreview.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.photos.scanner.vision.Session;

import unnamed.ImageHolder;
import unnamed.MetricEvent;
import unnamed.OrientedBitmap;
import unnamed.Primes;
import unnamed.TimeMark;
import unnamed.BaseTask;
import unnamed.ExportResult;
import unnamed.ComponentLocator;

public final class CameraFragment$ProcessImageTask extends BaseTask {
    private ImageHolder fullResRequest;
    private Bitmap frameBitmap;
    private Session frameSession;
    private int orientation;

    /**
     * Full-resolution form; the orientation used comes from the holder's frame, not from this
     * field.
     */
    public CameraFragment$ProcessImageTask(final ImageHolder fullResRequest, final Session session) {
        super("ProcessImageTask", (byte) 0);
        this.frameBitmap = null;
        this.fullResRequest = fullResRequest;
        this.frameSession = session;
        this.orientation = 0;
    }

    /**
     * Preview form; execute recycles frameBitmap after processing, so the caller gives the bitmap
     * up.
     */
    public CameraFragment$ProcessImageTask(final Bitmap frameBitmap, final Session session, final int orientation) {
        super("ProcessImageTask", (byte) 0);
        this.frameBitmap = frameBitmap;
        this.fullResRequest = null;
        this.frameSession = session;
        this.orientation = orientation;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        ExportResult result;
        boolean b = false;
        final Primes primes = (Primes) ComponentLocator.get(context, (Class) Primes.class);
        final TimeMark startingTime = primes.getTimer();
        byte[] processPreview;
        // The path is chosen by which constructor ran: a non-null fullResRequest means full
        // resolution.
        if (this.fullResRequest != null) {
            OrientedBitmap frame = this.fullResRequest.toFrame();
            // A holder that yields no frame leaves b false, so the task fails without calling the
            // session.
            if (frame != null) {
                Bitmap bitmap = frame.bitmap;
                int orientation = frame.orientation;
                b = this.frameSession.addFullResImage(System.nanoTime(), bitmap, orientation);
            }
            primes.recordWithMetric(startingTime, MetricEvent.CAMERA_ADD_FULL_RES.eventName);
            processPreview = null;
        }
        else {
            // Both paths stamp the frame with System.nanoTime, a monotonic clock.
            processPreview = this.frameSession.processPreview(System.nanoTime(), this.frameBitmap, this.orientation);
            this.frameBitmap.recycle();
            // A null graphics state counts as failure for preview frames.
            if (processPreview != null) {
                b = true;
            }
            primes.recordWithMetric(startingTime, MetricEvent.CAMERA_ADD_VIDEO_FRAME.eventName);
        }
        if (!b) {
            result = ExportResult.failure();
        }
        else {
            result = ExportResult.success();
            // Commands are drained only on success and passed back under pending_commands_extra.
            final int[] drainCommands = this.frameSession.drainCommands();
            result.getExtras().putIntArray("pending_commands_extra", drainCommands);
            // processPreview stays null on the full-resolution path, so only preview results carry
            // these two extras.
            if (processPreview != null) {
                result.getExtras().putLong("create_time_extra", this.frameSession.startTime);
                result.getExtras().putByteArray("graphics_state_extra", processPreview);
            }
        }
        return result;
    }
}
