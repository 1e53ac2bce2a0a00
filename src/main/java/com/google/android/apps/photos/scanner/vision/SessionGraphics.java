package com.google.android.apps.photos.scanner.vision;

public class SessionGraphics {

  static {
    System.loadLibrary("native");
  }

  public final long nativePtr;
  public boolean graphicsCreated = false;

  public boolean hasFrame = false;

  public SessionGraphics() {
    this.nativePtr = newObject();
  }

  public final void release() {
    // Graphics are freed only while graphicsCreated is true, and the flag is cleared first, so
    // repeated calls free them once. The handle itself is not freed here.
    if (graphicsCreated) {
      graphicsCreated = false;
      releaseGraphicsNative(nativePtr);
    }
  }

  public static native long newObject();

  public static native void releaseObject(long ptr);

  public static native void createGraphicsNative(long ptr, int previewWidth, int previewHeight,
      float zoom);

  public static native void releaseGraphicsNative(long ptr);

  public static native void updateGraphicsNative(long nativePtr, byte[] data);

  public static native void renderGraphicsNative(long nativePtr, long time);
}
