// Stand-in for the monitor's stack-sampling thread.
package unnamed;

import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Waits until interrupted. Given an output file, it writes the main thread's stack and the last
 * resumed activity there; it ends once its sampler no longer holds it.
 */
final class SamplerThread extends Thread {
    final StackSampler owner;
    volatile File outputFile;

    SamplerThread(StackSampler owner) {
        super("Primes-sampler");
        this.owner = owner;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (owner.thread == this) {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                File file = outputFile;
                outputFile = null;
                if (file != null) {
                    writeStack(file);
                }
            }
        }
    }

    private void writeStack(File file) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("activity: " + owner.activityName + "\n");
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                writer.write("  at " + element + "\n");
            }
        } catch (IOException e) {
            // Best effort: the sample is lost.
        }
    }
}
