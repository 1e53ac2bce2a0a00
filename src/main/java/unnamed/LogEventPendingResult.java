/*
 * A pending call that, once its client is connected, serializes its event and sends it to the
 * Clearcut service as a one-way binder transaction. A LogEventStatusCallback receives the status.
 * If serialization throws, the call completes at once with an internal-error status.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.Status;

final class LogEventPendingResult extends PendingApiCall {
  private LogEventParcelable parcelable;

  @Override
  protected final void doExecute(ConnectedClient client) throws RemoteException {
    ClearcutLoggerClient clearcutClient = (ClearcutLoggerClient) client;
    BinderCallback callback = new LogEventStatusCallback(this);
    // If serializing throws, nothing is sent and the call fails.
    try {
      DefaultLogEventSender.serialize(this.parcelable);
    } catch (Throwable th) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("MessageNanoProducer ").append(this.parcelable.extrasOne.toString()).append(" threw: ").append(th.toString());
      setResult(createFailedResult(new Status(DefaultAccount.INTERNAL_ERROR)));
      return;
    }
    LogEventParcelable toSend = this.parcelable;
    // getService returns what createServiceInterface built, which is a ClearcutLoggerServiceProxy.
    ClearcutLoggerServiceProxy proxy = (ClearcutLoggerServiceProxy) clearcutClient.getService();
    Parcel obtain = Parcel.obtain();
    try {
      // Layout: interface token, callback binder, then 1 followed by the event, or 0 for no event.
      obtain.writeInterfaceToken("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
      obtain.writeStrongBinder(callback.asBinder());
      if (toSend != null) {
        obtain.writeInt(1);
        toSend.writeToParcel(obtain, 0);
      } else {
        obtain.writeInt(0);
      }
      // Transaction code 1 with no reply parcel; flag 1 is IBinder.FLAG_ONEWAY, so the call does
      // not wait for the service.
      proxy.binder.transact(1, obtain, null, 1);
    } finally {
      // The parcel is recycled even when transact throws.
      obtain.recycle();
    }
  }

  @Override
  protected final FeedbackResult createFailedResult(Status status) {
    // A Status serves directly as the failed result.
    return status;
  }

  LogEventPendingResult(LogEventParcelable logEventParcelable, DefaultAccount client) {
    super(client);
    this.parcelable = logEventParcelable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof LogEventPendingResult)) {
      return false;
    }
    // Equality follows the wrapped event, not the client.
    return this.parcelable.equals(((LogEventPendingResult) obj).parcelable);
  }

  @Override
  public final String toString() {
    return "MethodImpl(" + this.parcelable + ")";
  }
}
