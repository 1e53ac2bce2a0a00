// Stand-in for Play services' parcel parse exception.
package unnamed;

import android.os.Parcel;

/** Thrown when a parcel does not hold the object its reader expects. */
public final class AnonParcelableException extends RuntimeException {
    public AnonParcelableException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
