/*
 * Plain holder for one scan's output, filled in by native code: a status code, a rectified bitmap,
 * corner coordinates and an orientation.
 */
package com.google.android.apps.photos.scanner.vision;

import android.graphics.Bitmap;

import com.google.android.apps.common.proguard.UsedByNative;

/** Scanner result (struct equivalent) */
@UsedByNative
public final class Scanner$Result {
  @UsedByNative public int status;
  @UsedByNative public Bitmap rectifiedBitmap;
  @UsedByNative public float[] corner;
  @UsedByNative public int orientation;
  public Scanner$Result() { }
}
