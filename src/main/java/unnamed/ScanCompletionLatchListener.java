/*
 * Media-scanner callback that counts down a shared latch once per finished scan, so a waiting
 * thread can block until the expected scans complete.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

public final class ScanCompletionLatchListener implements MediaScannerConnection.OnScanCompletedListener {
    private CountDownLatch latch;

    public ScanCompletionLatchListener(CountDownLatch arg0) {
        this.latch = arg0;
    }

    @Override
    public final void onScanCompleted(String arg0, Uri arg1) {
        this.latch.countDown();
    }
}
