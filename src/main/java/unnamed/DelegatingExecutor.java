/*
 * Executor that passes each runnable straight to the wrapped executor, which decides the thread.
 */
package unnamed;

import java.util.concurrent.Executor;

final class DelegatingExecutor implements Executor {

   private Executor delegate;


   DelegatingExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.delegate.execute(runnable);
   }
}
