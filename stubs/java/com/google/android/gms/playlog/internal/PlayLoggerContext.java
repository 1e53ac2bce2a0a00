// Stand-in for Play services' log-event context: who logs, from which package and version.
package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** The sender of a log event: package, versions, log source and account. */
public final class PlayLoggerContext implements SafeParcelable {
    public static final Parcelable.Creator<PlayLoggerContext> CREATOR =
            new Parcelable.Creator<PlayLoggerContext>() {
                @Override
                public PlayLoggerContext createFromParcel(Parcel in) {
                    return new PlayLoggerContext(in.readString(), in.readInt(), in.readInt(),
                            in.readString(), in.readString(), in.readString(), in.readInt() != 0,
                            in.readInt());
                }

                @Override
                public PlayLoggerContext[] newArray(int size) {
                    return new PlayLoggerContext[size];
                }
            };

    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String logSourceName;
    public final String loggingId;
    public final String accountName;
    public final boolean debug;
    public final int versionCode;

    public PlayLoggerContext(String packageName, int packageVersionCode, int logSource,
            String logSourceName, String loggingId, String accountName, boolean debug,
            int versionCode) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.loggingId = loggingId;
        this.accountName = accountName;
        this.debug = debug;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields go out bare and in order, with no ids or sizes, unlike a Play services safe
        // parcelable, whose reader can skip unknown fields; createFromParcel must read them back
        // in exactly this order.
        out.writeString(packageName);
        out.writeInt(packageVersionCode);
        out.writeInt(logSource);
        out.writeString(logSourceName);
        out.writeString(loggingId);
        out.writeString(accountName);
        out.writeInt(debug ? 1 : 0);
        out.writeInt(versionCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlayLoggerContext[" + packageName + ", " + packageVersionCode + ", " + logSource
                + ", " + logSourceName + ", " + loggingId + ", " + accountName + ", " + debug
                + ", " + versionCode + "]";
    }
}
