// Stand-in for Play services' service client: no Play-services service can be bound here, so the service is a local binder that takes each call and passes nothing on.
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** A client whose calls go to a service interface over a binder. */
public abstract class BaseServiceClient implements ConnectedClient {
    private final IBinder service = new Binder();

    protected BaseServiceClient(Context context, Looper looper, int serviceId,
            ClientConfig clientSettings, ConnectedListener connectedListener,
            ConnectionFailedListener connectionFailedListener) {
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceAction();

    protected abstract String getServiceDescriptor();

    public final IInterface getService() {
        return createServiceInterface(service);
    }
}
