/*
 * Rebuilds a LogEventParcelable from a parcel written as tagged fields. It reads up to the
 * object's end position and dispatches on the low 16 bits of each header to fields 1 through 4,
 * skipping any other field. It throws if reading ends anywhere but exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

public final class LogEventParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int[] intArray = null;
    int versionCode = 0;
    int readInt;
    byte[] bytes = null;
    PlayLoggerContext playLoggerContext = null;
    int end = EqualityUtil.readObjectEnd(parcel);
    while (parcel.dataPosition() < end) {
      readInt = parcel.readInt();
      // The low 16 bits select the field; the helpers receive the whole header.
      switch (65535 & readInt) {
        case 1 :
          versionCode = EqualityUtil.readInt(parcel, readInt);
          continue;
        case 2 :
          playLoggerContext = (PlayLoggerContext) EqualityUtil.readParcelable(parcel, readInt, PlayLoggerContext.CREATOR);
          continue;
        case 3 :
          bytes = EqualityUtil.readByteArray(parcel, readInt);
          continue;
        case 4 :
          // A zero size gives a null array; otherwise the position is set to just past the
          // declared size, whatever createIntArray consumed.
          readInt = EqualityUtil.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          if (readInt == 0) {
            intArray = null;
          } else {
            intArray = parcel.createIntArray();
            parcel.setDataPosition(readInt + dataPosition);
          }
          continue;
        default :
          EqualityUtil.skipField(parcel, readInt);
          continue;
      }
    }
    // The loop stops once the position reaches or passes end, so a position past end means a field
    // was overread and throws.
    if (parcel.dataPosition() == end) {
      return new LogEventParcelable(versionCode, playLoggerContext, bytes, intArray);
    }
    AnonParcelableException anonParcelableException = new AnonParcelableException("Overread allowed size end=" + end, parcel);
    throw anonParcelableException;
  }

  @Override
  public final Object[] newArray(int i) {
    // Required by Parcelable.Creator for typed array creation.
    return new LogEventParcelable[i];
  }
}
