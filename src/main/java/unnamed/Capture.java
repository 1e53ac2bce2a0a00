/*
 * Holds one capture: an id, a timestamp, the original path and parameters, a result path, and the
 * latest parameters. The latest parameters start as a copy of the originals and may diverge from
 * them. Parameters are deep-copied by serializing them with ParamsCodec and parsing the bytes into
 * a fresh CaptureParams. writeToParcel and the Parcel constructor use one fixed field order, and
 * the latest parameters travel as a zero length when they equal the originals. equals and hashCode
 * consider the latest parameters only where they differ from the originals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Capture implements Parcelable {

  public final int id;
  public final long timestampMs;
  public final String originalPath;
  public final CaptureParams originalResultParams;
  public String resultPath;
  public CaptureParams latestResultParams;
  public static final Parcelable.Creator CREATOR = new CaptureCreator();

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A codec parse failure is
   * rethrown as an unchecked exception.
   */
  public Capture(Parcel source) {
    id = source.readInt();
    timestampMs = source.readLong();
    originalPath = source.readString();
    byte[] originalParamsBytes = new byte[source.readInt()];
    source.readByteArray(originalParamsBytes);
    originalResultParams = new CaptureParams();
    try {
      ParamsCodec.parse(originalResultParams, originalParamsBytes);
    } catch (ParamsException e) {
      throw new RuntimeException(e);
    }
    resultPath = source.readString();
    // A zero length means the latest params equal the original ones.
    int latestParamsLength = source.readInt();
    // When the length is zero, no bytes follow. The original bytes are then parsed a second time,
    // giving latest params that are equal to the originals but a separate object.
    byte[] latestParamsBytes = originalParamsBytes;
    if (latestParamsLength != 0) {
      latestParamsBytes = new byte[latestParamsLength];
      source.readByteArray(latestParamsBytes);
    }
    latestResultParams = new CaptureParams();
    try {
      ParamsCodec.parse(latestResultParams, latestParamsBytes);
    } catch (ParamsException e) {
      throw new RuntimeException();
    }
  }

  public Capture(
      int id,
      long timestampMs,
      String originalPath,
      CaptureParams originalResultParams,
      String resultPath,
      CaptureParams latestResultParams) {
    this.id = id;
    this.timestampMs = timestampMs;
    // originalPath, originalResultParams and resultPath must be non-null; only latestResultParams
    // may be null.
    this.originalPath = (String) TransitionCompat.checkNotNull(originalPath);
    this.originalResultParams = (CaptureParams) TransitionCompat.checkNotNull(originalResultParams);
    this.resultPath = (String) TransitionCompat.checkNotNull(resultPath);
    if (latestResultParams != null) {
      this.latestResultParams = latestResultParams;
    } else {
      // Null latest params are replaced by a serialize-and-parse copy of the original, so later
      // edits to them leave the original untouched.
      CaptureParams copy = new CaptureParams();
      try {
        ParamsCodec.parse(copy, ParamsCodec.serialize(originalResultParams));
      } catch (ParamsException e) {
        throw new RuntimeException(e);
      }
      this.latestResultParams = copy;
    }
  }

  public static Capture copy(Capture capture) {
    return new Capture(
        capture.id,
        capture.timestampMs,
        capture.originalPath,
        copyProto(capture.originalResultParams),
        capture.resultPath,
        copyProto(capture.latestResultParams));
  }

  /**
   * Returns null for null; otherwise returns an independent copy made by serializing and parsing
   * the message.
   */
  public static CaptureParams copyProto(CaptureParams proto) {
    if (proto == null) {
      return null;
    }
    CaptureParams copy = new CaptureParams();
    try {
      ParamsCodec.parse(copy, ParamsCodec.serialize(proto));
    } catch (ParamsException e) {
      throw new RuntimeException();
    }
    return copy;
  }

  /**
   * Returns the latest params only when they differ from the original; otherwise, or when they are
   * null, returns null. Before comparing, it rewrites a rotation of zero or below in place to
   * Integer.MIN_VALUE. This changes latestResultParams, and equals and hashCode trigger that
   * change too.
   */
  public final CaptureParams getLatestResultParamsIfChanged() {
    CaptureParams changed = null;
    if (latestResultParams != null) {
      if (latestResultParams.rotation <= 0) {
        latestResultParams.rotation = Integer.MIN_VALUE;
      }
      if (!ParamsCodec.isEqual(originalResultParams, latestResultParams)) {
        changed = latestResultParams;
      }
    }
    return changed;
  }

  public final Rotation getRotation() {
    // Negative rotations, including Integer.MIN_VALUE, clamp to 0, which maps to ROTATE_0. For
    // example, 2 gives ROTATE_180, and 7 falls through to ROTATE_0.
    return Rotation.fromIndex(Math.max(0, latestResultParams.rotation));
  }

  public final Object copyLatestParams() {
    // Zeroes scale and rotation on the copy only; latestResultParams keeps its values.
    CaptureParams copy = copyProto(latestResultParams);
    copy.scale = 0.0F;
    copy.rotation = 0;
    return copy;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeLong(timestampMs);
    dest.writeString(originalPath);
    byte[] originalParams = ParamsCodec.serialize(originalResultParams);
    dest.writeInt(originalParams.length);
    dest.writeByteArray(originalParams);
    dest.writeString(resultPath);
    // Writing 0 here instead of the bytes makes the Parcel constructor reuse the original bytes.
    if (ParamsCodec.isEqual(originalResultParams, latestResultParams)) {
      dest.writeInt(0);
    } else {
      byte[] latestParams = ParamsCodec.serialize(latestResultParams);
      dest.writeInt(latestParams.length);
      dest.writeByteArray(latestParams);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Capture) {
      Capture capture = (Capture) obj;
      // The latest params enter only through getLatestResultParamsIfChanged. A capture whose
      // latest params equal its original therefore compares the same as one whose latest params
      // are null.
      if (id == capture.id
          && timestampMs == capture.timestampMs
          && EqualityUtil.equal(originalPath, capture.originalPath)
          && ParamsCodec.isEqual(originalResultParams, capture.originalResultParams)
          && EqualityUtil.equal(resultPath, capture.resultPath)
          && ParamsCodec.isEqual(getLatestResultParamsIfChanged(), capture.getLatestResultParamsIfChanged())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplication binds first: the chained hash of the other fields is multiplied by 31 and
    // then added to id. As in equals, the latest params count only when changed.
    return id
        + EqualityUtil.hash(
            timestampMs,
            EqualityUtil.hash(
                originalPath,
                EqualityUtil.hash(
                    originalResultParams,
                    EqualityUtil.hash(
                        resultPath,
                        EqualityUtil.hash(
                            getLatestResultParamsIfChanged(),
                            17)))))
            * 31;
  }

  @Override
  public final String toString() {
    int myId = id;
    long myTimestamp = timestampMs;
    String myOriginal = originalPath;
    String myOriginalParams = EqualityUtil.toDisplayString(originalResultParams).replaceAll("(\\r|\\n)", " ");
    String myResult = resultPath;
    String myLatestParams = EqualityUtil.toDisplayString(latestResultParams).replaceAll("(\\r|\\n)", " ");
    // The computed size is only an initial capacity; StringBuilder grows as needed.
    return new StringBuilder(
        String.valueOf(myOriginal).length()
            + 129
            + String.valueOf(myOriginalParams).length()
            + String.valueOf(myResult).length()
            + String.valueOf(myLatestParams).length())
        .append("Capture{id=")
        .append(myId)
        .append("; timestampMs=")
        .append(myTimestamp)
        .append("; originalPath=")
        .append(myOriginal)
        .append("; originalResultParams=")
        .append(myOriginalParams)
        .append("; resultPath=")
        .append(myResult)
        .append("; latestResultParams=")
        .append(myLatestParams)
        .append("}")
        .toString();
  }
}
