// Stand-in for Play services' parcelable marker type.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/** A parcelable whose fields are written with ids and sizes, so a reader can skip unknown ones. */
public interface SafeParcelable extends Parcelable {
}
