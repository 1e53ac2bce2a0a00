/*
 * Minimal IInterface wrapper that exposes the raw binder, which LogEventPendingResult transacts on
 * directly.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutLoggerServiceProxy implements IInterface {
  public IBinder binder;

  ClearcutLoggerServiceProxy(IBinder iBinder) {
    this.binder = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
