/*
 * Parcelable factory for Capture: it builds correctly typed arrays and decodes one instance
 * through the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class CaptureCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new Capture[size];
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    return new Capture(source);
  }
}
