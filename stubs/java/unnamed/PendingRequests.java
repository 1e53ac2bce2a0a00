// Stand-in for the activity-result library's parcelable map of pending requests.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Pending requests: each key maps to the request code its result will come back with. */
public final class PendingRequests implements Parcelable {
    public static final Creator CREATOR = new PendingRequestsCreator();
    private final Map<Integer, Integer> requestCodes = new HashMap<>();

    public PendingRequests() {
    }

    PendingRequests(Parcel in) {
        for (int i = in.readInt(); i > 0; i--) {
            requestCodes.put(in.readInt(), in.readInt());
        }
    }

    public Set<Integer> getRequestKeys() {
        return requestCodes.keySet();
    }

    public Integer getRequestCode(Integer key) {
        return requestCodes.get(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCodes.size());
        for (Map.Entry<Integer, Integer> entry : requestCodes.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeInt(entry.getValue());
        }
    }
}
