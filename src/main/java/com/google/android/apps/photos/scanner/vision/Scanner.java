package com.google.android.apps.photos.scanner.vision;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Scanner native class wrapper.
 */
@UsedByNative
public final class Scanner {

  static {
    // The native methods below cannot be called until this library is loaded, which happens once
    // when the class is initialized.
    System.loadLibrary("native");
  }

  /**
   * Initializes the detector
   *
   * @param assetManager android asset manager
   * @return status code
   */
  public static native int initialize(AssetManager assetManager);

  /**
   * Scans the image to find a quadrilateral object.
   *
   * @param rgba input image.
   * @param isMirror whether image source is mirror
   * @param doRectify whether the result crops and rectifies the image.
   */
  public static native Scanner$Result scan(
      Bitmap rgba, float[] initialCorners, boolean isMirror, boolean doRectify);
}
