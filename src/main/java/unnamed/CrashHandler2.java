package unnamed;

/**
 * Crash handler installed before Primes is initialized; it waits briefly for initialization and
 * then hands the crash to the crash component or to the previous handler.
 */
final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    private PrimesImpl impl;
    private Thread.UncaughtExceptionHandler previousHandler;

    CrashHandler2(
            PrimesImpl primesImpl,
            Thread.UncaughtExceptionHandler previous) {
        this.impl = primesImpl;
        this.previousHandler = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Gives a running initialization up to 100 ms to finish. An interrupt ends the wait early
        // and restores the interrupt flag.
        if (!this.impl.initialized) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // If still inactive or crash handling is off, the crash goes straight to the previous
        // handler. With no previous handler it is not forwarded.
        if (this.impl.isActive() && this.impl.crashConfig.enabled) {
            CrashMetricComponent.getInstance(
                    this.impl.config,
                    this.impl.application,
                    this.impl.crashConfig)
                    .wrap(previousHandler).uncaughtException(thread, th);
        } else if (previousHandler != null) {
            previousHandler.uncaughtException(thread, th);
        }
    }
}
