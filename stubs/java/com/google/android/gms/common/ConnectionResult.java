// Stand-in for Play services' result of a failed connection.
package com.google.android.gms.common;

/** A failed connection to Play services; its listeners need no more than that it failed. */
public final class ConnectionResult {
}
