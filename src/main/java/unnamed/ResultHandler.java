package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultHandler implements ResultListener {
    private ResultOwner holder;
    
    ResultHandler() {
    }
    
    public ResultHandler(ResultOwner owner) {
        this.holder = owner;
    }
    
    /**
     * Any outcome that is not a Status throws ClassCastException before the client is notified.
     */
    @Override
    public final void onResult(Outcome outcome) {
        ((Status) outcome).a();
        this.holder.client.onResultDelivered();
    }
}
