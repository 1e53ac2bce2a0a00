/*
 * Releases a vision Session as a queued task; a null session is skipped and the task still reports
 * success. CameraFragment.onPause submits it with the application context when a session exists.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.Context;

import com.google.android.apps.photos.scanner.vision.Session;

import unnamed.BaseTask;
import unnamed.ExportResult;

public class CameraFragment$ReleaseSessionTask extends BaseTask {
    private Session session;

    public CameraFragment$ReleaseSessionTask(final Session session) {
        super("ReleaseSessionTask", (byte) 0);
        this.session = session;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        if (this.session != null) {
            this.session.release();
        }
        return ExportResult.success();
    }
}
