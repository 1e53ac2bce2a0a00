/*
 * On shutdown, finds the PrimesSession for the context, then flushes its event recorder before
 * stopping it.
 */
package unnamed;

import android.content.Context;

final class ScannerShutdownHandler implements ShutdownHandler {
    @Override
    public final void onShutdown(Context context) {
        PrimesSession primes = (PrimesSession) ComponentLocator.find(context, PrimesSession.class);
        primes.eventRecorder.flush();
        primes.eventRecorder.stop();
    }
}
