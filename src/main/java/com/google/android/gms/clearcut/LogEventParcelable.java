/*
 * Log event value that can travel through an Android Parcel. One constructor takes raw payload
 * bytes; the other takes a proto event with extras and fixes the source to 1. Equality, hashing
 * and text output cover all seven fields. writeToParcel writes only the source, the logger
 * context, the payload and the event ids.
 */
package com.google.android.gms.clearcut;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EqualityUtil;
import unnamed.ListJoiner;
import unnamed.LogEventExtension;
import unnamed.LogEventProto;
import unnamed.LogEventParcelableCreator;

public class LogEventParcelable
  implements SafeParcelable
{
  /**
   * Parcelable classes expose a static CREATOR, which the platform uses to rebuild instances from
   * a Parcel.
   */
  public static final LogEventParcelableCreator CREATOR = new LogEventParcelableCreator();
  private int logSource;
  private PlayLoggerContext loggerContext;
  public byte[] payload;
  private int[] eventIds;
  public final LogEventProto logEvent;
  public final LogEventExtension extrasOne;
  public final LogEventExtension extrasTwo;

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the payload and ids by content, matching the Arrays.equals checks in
    // equals, so equal objects get equal hashes.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.logSource), this.loggerContext, Integer.valueOf(Arrays.hashCode(this.payload)), Integer.valueOf(Arrays.hashCode(this.eventIds)), this.logEvent, this.extrasOne, this.extrasTwo });
  }

  @Override
  public String toString()
  {
    // The payload bytes are decoded with the platform default charset; a null payload prints as
    // "null".
    StringBuilder builder = new StringBuilder().append("LogEventParcelable[").append(this.logSource).append(", ").append(this.loggerContext).append(", ").append(this.payload == null ? null : new String(this.payload)).append(", ");
    String idsText;
    if (this.eventIds == null) {
      idsText = null;
    }
    else {
      ListJoiner placer = new ListJoiner(", ");
      List ids = new ArrayList();
      for (int id : this.eventIds) {
        ids.add(Integer.valueOf(id));
      }
      // Ids are joined with ", ", so {3, 7} becomes "3, 7".
      idsText = placer.appendTo(new StringBuilder(), ids).toString();
    }
    return builder.append(idsText).append(", ").append(this.logEvent).append(", ").append(this.extrasOne).append(", ").append(this.extrasTwo).append("]").toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The start position returned here is handed to finishHeader at the end to close the outer
    // header around all fields.
    int start = EqualityUtil.beginHeader(parcel, 20293);
    EqualityUtil.writeInt(parcel, 1, this.logSource);
    EqualityUtil.writeParcelable(parcel, 2, this.loggerContext, flags);
    EqualityUtil.writeByteArray(parcel, 3, this.payload);
    // Field 4 is written only when ids exist, so null ids leave no field at all. logEvent and both
    // extras are never written.
    if (this.eventIds != null) {
      int arrayStart = EqualityUtil.beginHeader(parcel, 4);
      parcel.writeIntArray(this.eventIds);
      EqualityUtil.finishHeader(parcel, arrayStart); }
    EqualityUtil.finishHeader(parcel, start);
  }

  /**
   * The raw-payload form leaves the proto event and both extras null.
   */
  public LogEventParcelable(int logSource, PlayLoggerContext loggerContext, byte[] payload, int[] eventIds)
  {
    this.logSource = logSource;
    this.loggerContext = loggerContext;
    this.payload = payload;
    this.eventIds = eventIds;
    this.logEvent = null;
    this.extrasOne = null;
    this.extrasTwo = null;
  }

  public LogEventParcelable(PlayLoggerContext loggerContext, LogEventProto logEvent, LogEventExtension extras, int[] eventIds)
  {
    // The source is fixed at 1, and payload is never assigned, so it stays null.
    this.logSource = 1;
    this.loggerContext = loggerContext;
    this.logEvent = logEvent;
    this.extrasOne = extras;
    this.extrasTwo = null;
    this.eventIds = eventIds;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    boolean result = false;
    if (this == other) {
      result = true;
    }
    else if ((other instanceof LogEventParcelable)) {
      LogEventParcelable that = (LogEventParcelable)other;
      // Arrays are compared by content; the object fields use EqualityUtil.equal.
      if ((this.logSource == that.logSource) && (EqualityUtil.equal(this.loggerContext, that.loggerContext)) && (Arrays.equals(this.payload, that.payload)) && (Arrays.equals(this.eventIds, that.eventIds)) && (EqualityUtil.equal(this.logEvent, that.logEvent)) && (EqualityUtil.equal(this.extrasOne, that.extrasOne)) && (EqualityUtil.equal(this.extrasTwo, that.extrasTwo))) {
        result = true;
      }
    }
    return result;
  }
}
