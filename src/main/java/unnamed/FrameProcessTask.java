/*
 * Runs one camera frame step on the camera fragment's shared state. It swaps in the new bitmap,
 * starts a vision session when capture is active, and runs queued camera commands, deferring any
 * that cannot run yet. It then hands frames to ProcessImageTask and reacts to the session status
 * by continuing, finishing or timing out a scan. The fields it shares are lastBitmap,
 * visionSession, pendingCommands, pendingFrame, lastOrientation and captureInProgress. Every run,
 * including the early return, ends by updating the FPS counter and label.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.apps.photos.scanner.home.CameraFragment;
import com.google.android.apps.photos.scanner.home.CameraFragment$BackgroundProcessTask;
import com.google.android.apps.photos.scanner.home.CameraFragment$ProcessImageTask;
import com.google.android.apps.photos.scanner.home.CameraFragment$ReleaseSessionTask;
import com.google.android.apps.photos.scanner.vision.Session;

import java.util.ArrayList;
import java.util.List;

public final class FrameProcessTask implements Runnable {
    private Bitmap bitmap;

    private CameraFragment fragment;

    public FrameProcessTask(CameraFragment cameraFragment, Bitmap bitmap) {
        this.fragment = cameraFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // The fragment owns lastBitmap, so the previous one is recycled before replacement;
        // bitmaps given to a task are nulled first, so they are not recycled here.
        if (this.fragment.lastBitmap != null) {
            this.fragment.lastBitmap.recycle();
        }
        this.fragment.lastBitmap = this.bitmap;
        CameraFragment cameraFragment = this.fragment;
        // While paused, only the bitmap and FPS are updated.
        if (!cameraFragment.paused) {
            CaptureButtonFragment captureButtonFragment = this.fragment.getScanFragment();
            if (this.fragment.visionSession == null) {
                boolean canStartSession;
                this.fragment.glSurfaceView.setPreviewData((byte[]) null);
                // A session starts only when there is a bitmap, the capture fragment exists and is
                // in capturing mode, and the surface reports a size change.
                if (this.fragment.lastBitmap == null
                        || captureButtonFragment == null
                        || !captureButtonFragment.isDeglareActive()
                        || !this.fragment.glSurfaceView.sizeChanged) {
                    canStartSession = false;
                } else {
                    canStartSession = true;
                }
                if (canStartSession) {
                    this.fragment.visionSession = new Session(this.fragment.lastBitmap.getWidth(),
                            this.fragment.lastBitmap.getHeight(),
                            this.fragment.glSurfaceView.getWidth(), this.fragment.glSurfaceView.getHeight(),
                            this.fragment.context.getResources().getDisplayMetrics().density,
                            this.fragment.configPreferences.getBoolean("scan_quality_option", EqualityUtil.isDefaultHighQuality()),
                            EqualityUtil.isDefaultHighQuality());
                    // Readiness follows the deglare torch preference; the command queue and
                    // orientation counter restart with each session. A ready session queues 1
                    // (exposure unlock) and then 2 (torch on plus timestamp).
                    this.fragment.visionSession.ready = this.fragment.isDeglareTorchOn();
                    this.fragment.pendingCommands.clear();
                    this.fragment.lastOrientation = 0;
                    if (this.fragment.visionSession.ready) {
                        this.fragment.pendingCommands.add(1);
                        this.fragment.pendingCommands.add(2);
                    }
                } else {
                    // Without a session, the status and command handling below are skipped for
                    // this frame.
                    this.fragment.setPanelVisibility(0);
                    this.fragment.secondaryBuffer.update(SystemClock.elapsedRealtime());
                    this.fragment.primaryLabel.setText(String.format("Frame FPS: \t%.1f", Float.valueOf(this.fragment.secondaryBuffer.fps)));
                    return;
                }
            }
            int status = this.fragment.visionSession.getStatus();
            boolean accessibilityEnabled = EqualityUtil.isAccessibilityEnabled(this.fragment.context);
            // With accessibility on, status 5 becomes 3, so a timeout takes the completion branch
            // instead of the cancel dialog.
            if (accessibilityEnabled && status == 5) {
                status = 3;
            }
            this.fragment.tertiaryLabel.setText(String.format("Session Status: \t%d", Integer.valueOf(status)));
            int visibility;
            if (this.fragment.visionSession.debugEnabled) {
                // 4 is INVISIBLE; command 5 sets debugEnabled and so hides the panel on later
                // frames.
                visibility = 4;
            } else {
                visibility = 0;
            }
            this.fragment.setPanelVisibility(visibility);
            if (!this.fragment.pendingCommands.isEmpty()) {
                // Commands that cannot run yet stay queued for a later frame
                List<Integer> remaining = new ArrayList<>();
                // Commands run in insertion order. Only command 4 can be left unhandled, when a
                // capture is already in progress, and it is then requeued.
                for (Integer command : this.fragment.pendingCommands) {
                    int commandValue = command.intValue();
                    boolean handled = true;
                    switch (commandValue) {
                        case 0:
                            // 0 locks exposure and 1 unlocks it.
                            this.fragment.captureController.setExposureLocked(true);
                            break;
                        case 1:
                            this.fragment.captureController.setExposureLocked(false);
                            break;
                        case 2:
                            // The torch is turned on only if the torch preference is still on. The
                            // timestamp starts the 700 ms wait checked in the status 0/1 branch.
                            if (this.fragment.isDeglareTorchOn()) {
                                if (this.fragment.visionSession != null) {
                                    this.fragment.visionSession.sessionTime = System.currentTimeMillis();
                                }
                                this.fragment.captureController.setTorchEnabled(true);
                            }
                            break;
                        case 3:
                            this.fragment.captureController.setTorchEnabled(false);
                            break;
                        case 4:
                            if (!this.fragment.captureInProgress) {
                                // The flag makes 4 start at most one capture; a timer is stored
                                // under CAMERA_CAPTURE before the capture starts.
                                this.fragment.captureInProgress = true;
                                MetricEvent metricEvent = MetricEvent.CAMERA_CAPTURE;
                                TimeMark timer = ((Primes) this.fragment.binder.get(Primes.class)).getTimer();
                                this.fragment.pendingTraces.put(metricEvent, timer);
                                this.fragment.captureController.startCapture();
                                break;
                            }
                            handled = false;
                            break;
                        case 5:
                            // Besides the animation, this sets the debug flag, which hides the
                            // panel on later frames.
                            this.fragment.playPlaceholderAnimation(2131689642);
                            if (this.fragment.visionSession != null) {
                                this.fragment.visionSession.debugEnabled = true;
                            }
                            break;
                        case 6:
                            // Counts command-6 occurrences since the session started: the 1st and
                            // 2nd play different animations, and the 3rd and later reset views.
                            this.fragment.lastOrientation++;
                            switch (this.fragment.lastOrientation) {
                                case 1:
                                    this.fragment.playPlaceholderAnimation(2131689646);
                                    break;
                                case 2:
                                    this.fragment.playPlaceholderAnimation(2131689667);
                                    break;
                                default:
                                    this.fragment.resetViews();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    if (!handled) {
                        remaining.add(Integer.valueOf(commandValue));
                    }
                }
                // The queue is replaced with only the deferred commands.
                this.fragment.pendingCommands.clear();
                this.fragment.pendingCommands.addAll(remaining);
            }
            // Frames are processed only while the capture fragment is in capturing mode.
            if (captureButtonFragment != null && captureButtonFragment.isDeglareActive()) {
                // A pending frame is sent once, when no ProcessImageTask is running, then cleared.
                if (this.fragment.pendingFrame != null && !this.fragment.taskRunner.isRunning("ProcessImageTask")) {
                    this.fragment.taskRunner.execute(new CameraFragment$ProcessImageTask(this.fragment.pendingFrame, this.fragment.visionSession));
                    this.fragment.pendingFrame = null;
                }
                // 0/1: keep processing frames, 2/3: capture finished, 5: capture timed out
                switch (status) {
                    case 0:
                    case 1:
                        this.fragment.resumedFromCapture = false;
                        // Ready sessions wait until the torch stamp is set and more than 700 ms
                        // old. For example, with the stamp at 1000, time 1500 gives 500 and waits,
                        // while 1800 gives 800 and processes; sessions that are not ready process
                        // at once.
                        if (this.fragment.lastBitmap != null && !this.fragment.taskRunner.isRunning("ProcessImageTask")
                                && (!this.fragment.visionSession.ready
                                        || this.fragment.visionSession.sessionTime != 0L
                                                && System.currentTimeMillis() - this.fragment.visionSession.sessionTime > 700L)) {
                            this.fragment.taskRunner.execute(new CameraFragment$ProcessImageTask(this.fragment.lastBitmap, this.fragment.visionSession, this.fragment.captureController.getSensorOrientation()));
                            // Nulled so the next frame does not recycle the bitmap the task now
                            // holds.
                            this.fragment.lastBitmap = null;
                        }
                        break;
                    case 2:
                    case 3:
                        this.fragment.glSurfaceView.setPreviewData((byte[]) null);
                        // When processStarted is true, only the guides and shutter icons update.
                        if (!this.fragment.visionSession.processStarted) {
                            UserEvent.logEvent(this.fragment.context, -1, new EventBuilder().add(new VisualElement(MessageKeys.SCAN_COMPLETE)).build(this.fragment.context));
                            this.fragment.refreshFirstCaptureView(true);
                            if (EqualityUtil.isAccessibilityEnabled(captureButtonFragment.context)) {
                                captureButtonFragment.startButton.announceForAccessibility(captureButtonFragment.a(2131689664));
                            }
                            captureButtonFragment.hideAnimator.start();
                            // resetState returns the button to IDLE, so isDeglareActive is false
                            // and no new session starts on the next frame.
                            captureButtonFragment.resetState();
                            this.fragment.getScanModeSwitchView().setInLandscape(true);
                            this.fragment.getScanModePaginator().setClickable(true);
                            boolean saveDebugImages = this.fragment.configPreferences.getBoolean("save_debug_images_option", false);
                            CameraFragment$BackgroundProcessTask backgroundProcessTask = new CameraFragment$BackgroundProcessTask(this.fragment.visionSession, saveDebugImages);
                            // The session is handed to the background task and the reference
                            // dropped, so this fragment stops using it.
                            this.fragment.visionSession = null;
                            TaskManager.submit(this.fragment.context, backgroundProcessTask);
                            this.fragment.homePreferences.edit().putBoolean("first_capture_session", false).commit();
                        }
                        this.fragment.clearAndHideGuides();
                        this.fragment.updateShutterIcons(true);
                        break;
                    case 5:
                        this.fragment.glSurfaceView.setPreviewData((byte[]) null);
                        // The session is released off this thread; captureButtonFragment is
                        // non-null here because of the check above.
                        if (this.fragment.visionSession != null) {
                            CameraFragment$ReleaseSessionTask releaseSessionTask = new CameraFragment$ReleaseSessionTask(this.fragment.visionSession);
                            this.fragment.visionSession = null;
                            TaskManager.submit(this.fragment.context, releaseSessionTask);
                        }
                        captureButtonFragment.resetState();
                        this.fragment.getScanModeSwitchView().setInLandscape(true);
                        this.fragment.getScanModePaginator().setClickable(true);
                        this.fragment.resetViews();
                        this.fragment.sessionReleaser = new CancelScanDialogFragment();
                        this.fragment.sessionReleaser.show(this.fragment.fragmentManager, "scan_cancel_rationale");
                        // The dialog, the flag and the exposure unlock follow the reset, before
                        // the timeout event is dispatched.
                        this.fragment.resumedFromCapture = true;
                        this.fragment.captureController.setExposureLocked(false);
                        this.fragment.clearAndHideGuides();
                        this.fragment.updateShutterIcons(true);
                        ProtoEvent timeoutEvent = new ProtoEvent(ScanTimeoutStatus.TIMEOUT_VISITING_DOTS);
                        BoundContext eventContext = this.fragment.context;
                        ((UserEventDispatcher) ComponentLocator.get(eventContext, UserEventDispatcher.class)).dispatch(eventContext, timeoutEvent);
                        break;
                    default:
                        break;
                }
            }
        }
        this.fragment.secondaryBuffer.update(SystemClock.elapsedRealtime());
        this.fragment.primaryLabel.setText(String.format("Frame FPS: \t%.1f", Float.valueOf(this.fragment.secondaryBuffer.fps)));
    }
}
