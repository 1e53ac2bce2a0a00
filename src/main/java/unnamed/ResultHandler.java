/*
 * Tells the owner's client that a result arrived, whatever its status; a non-Status outcome makes
 * the cast throw first.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultHandler implements ResultCallback {
    private ResultOwner holder;
    
    ResultHandler() {
    }
    
    public ResultHandler(ResultOwner owner) {
        this.holder = owner;
    }
    
    @Override
    public final void onFeedbackResult(FeedbackResult outcome) {
        ((Status) outcome).isFailure();
        this.holder.client.onResultDelivered();
    }
}
