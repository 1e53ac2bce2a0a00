/*
 * Java shell over native texture extraction. All three methods are native, and the only state is
 * pyramidRef, a native-accessed long that starts at zero.
 */
package com.google.android.apps.photos.scanner.vision;

import android.graphics.Bitmap;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative
public class TextureExtractor {

  static {
    System.loadLibrary("native");
  }

  @UsedByNative public long pyramidRef = 0;

  public native void initialize(int texWidth, int texHeight, int startLevel);

  public native Bitmap extract();

  public native void release();
}
