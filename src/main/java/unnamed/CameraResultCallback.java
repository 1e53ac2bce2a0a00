/*
 * Handles each export result for a camera fragment. A successful result updates the fragment's
 * frame-rate counter and label, and either queues or consumes the command codes carried in its
 * extras. It also passes graphics state to the surface view only when that state matches the
 * current vision session. The fragment is read on each call and never replaced.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class CameraResultCallback implements ExportCallback {

    private CameraFragment fragment;

    /**
     * This constructor leaves fragment null, and onResult reads fragment for every non-null,
     * non-failed result.
     */
    CameraResultCallback() {}

    public CameraResultCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ExportResult result) {
        // Null and failed results are ignored entirely, so the counter and label change only on
        // success.
        if(result != null && !result.isError()) {
            this.fragment.primaryBuffer.update(SystemClock.elapsedRealtime());
            // %.1f rounds to one decimal, so an fps of 29.97 shows as 30.0.
            this.fragment.secondaryLabel.setText(String.format("Detect FPS: \t%.1f", new Object[]{Float.valueOf(this.fragment.primaryBuffer.fps)}));
            boolean handled = false;
            int[] commands = result.getExtras().getIntArray("pending_commands_extra");
            if(commands != null && commands.length == 2) {
                int first = commands[0];
                int second = commands[1];
                // The pair 1 and 2, in either order, is consumed once per session instead of being queued.
                if(first + second == 3 && first * second == 2 && this.fragment.visionSession != null && !this.fragment.visionSession.commandsHandled) {
                    this.fragment.visionSession.commandsHandled = true;
                    handled = true;
                }
            }

            // A null array queues nothing; otherwise every code is appended in order, including a
            // two-element pair that was not consumed above.
            if(commands != null && !handled) {
                int count = commands.length;

                for(int index = 0; index < count; ++index) {
                    int command = commands[index];
                    this.fragment.pendingCommands.add(command);
                }
            }

            byte[] graphicsState = result.getExtras().getByteArray("graphics_state_extra");
            long createTime = result.getExtras().getLong("create_time_extra", 0L);
            if(graphicsState != null) {
                if(this.fragment.visionSession == null) {
                    this.fragment.glSurfaceView.setPreviewData((byte[])null);
                } else {
                    // Only an exact match between the session start time and the result's create
                    // time shows the data. Create time defaults to 0 when absent. For example,
                    // start 500 with create 400 gives 1, and the data is dropped without clearing
                    // the preview.
                    int comparison = (this.fragment.visionSession.startTime > createTime ? 1 : (this.fragment.visionSession.startTime == createTime ? 0 : -1));
                    if(comparison == 0) {
                        this.fragment.glSurfaceView.setPreviewData(graphicsState);
                    }
                }

            }
        }
    }
}
