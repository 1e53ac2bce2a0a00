/*
 * Binds to the Clearcut logging service. The base client uses the start action and descriptor
 * given here, then turns the returned binder into a ClearcutLoggerServiceProxy through
 * createServiceInterface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends BaseServiceClient {
  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    ClearcutLoggerServiceProxy clearcutLoggerServiceProxy;
    // A null binder yields a null service interface.
    if (iBinder == null) {
      clearcutLoggerServiceProxy = null;
    } else {
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
      // A same-process ClearcutLoggerServiceProxy returned by the binder is reused; any other
      // binder, including one with a foreign local interface, is wrapped for cross-process calls.
      clearcutLoggerServiceProxy = (queryLocalInterface == null || !(queryLocalInterface instanceof ClearcutLoggerServiceProxy)) ? new ClearcutLoggerServiceProxy(iBinder) : (ClearcutLoggerServiceProxy) queryLocalInterface;
    }
    return clearcutLoggerServiceProxy;
  }

  public ClearcutLoggerClient(Context context, Looper looper, ClientConfig clientSettings, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 40, clientSettings, connectedListener, connectionFailedListener);
  }

  @Override
  protected final String getServiceAction() {
    return "com.google.android.gms.clearcut.service.START";
  }

  /**
   * Must match the interface token that LogEventPendingResult writes into each transaction.
   */
  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
  }
}
