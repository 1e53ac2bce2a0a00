// Stand-in for Play services' result of a failed connection.
package com.google.android.gms.common;

/** Why a connection to Play services failed, as an availability error code. */
public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
