// Stand-in for Play services' status callback binder.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local binder that a service would call back with a call's status. */
abstract class BinderCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
