// Stand-in for the Play-services wrapper's default result executor.
package unnamed;

import java.util.concurrent.Executor;

/** Where results are delivered by default: on the thread that sets them. */
public final class ResultExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private ResultExecutors() {}
}
