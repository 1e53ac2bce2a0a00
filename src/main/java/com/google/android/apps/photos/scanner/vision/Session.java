package com.google.android.apps.photos.scanner.vision;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.ChangeListener;
import unnamed.ListenerRegistry;

/**
 * Wraps a native session handle. Calls take the read lock so they can run together, release()
 * takes the write lock, and after release every call returns a fallback value instead of touching
 * the handle.
 */
public class Session {
  private static final int MAX_ACTIVE_SESSIONS = 2;
  public static final ListenerRegistry registry = new ListenerRegistry();
  /**
   * Shared by all sessions and changed only through acquire() and releaseRef(), not by the
   * constructor or release(); isUnderLimit() is true while fewer than 2 are counted.
   */
  public static final AtomicInteger activeCount = new AtomicInteger(0);

  static {
    System.loadLibrary("native");
  }

  private long nativeHandle;
  private ReadWriteLock lock = new ReentrantReadWriteLock();

  /**
   * Volatile so it can be read without holding syncLock; it is written only under syncLock.
   */
  public volatile boolean processStarted;
  private boolean released = false;
  // Guards processStarted against concurrent process() and addFullResImage() calls
  private Object syncLock = new Object();

  public boolean ready = false;
  public boolean debugEnabled;
  public long sessionTime = 0;
  public boolean paused = false;
  /** Set once the session has taken its first pair of commands 1 and 2 (see CameraResultCallback). */
  public boolean commandsHandled;
  public final long startTime;

  public Session(int captureWidth, int captureHeight, int debugWidth, int debugHeight,
      float debugRescale, boolean torchDisabled, boolean sensorEventLoggingEnabled) {
    // The GPU flag is always passed as true.
    this.nativeHandle = newObject(captureWidth, captureHeight,
        debugWidth, debugHeight, debugRescale, torchDisabled, true, sensorEventLoggingEnabled);
    this.startTime = System.nanoTime();
  }

  public final void release() {
    try {
      // The write lock waits for every call still holding the read lock, so none is using the
      // handle while it is freed.
      lock.writeLock().lock();
      releaseObject(nativeHandle);
      this.released = true;
    } finally {
      lock.writeLock().unlock();
    }
  }

  public static void register(Class<?> id, ChangeListener listener) {
    registry.register(id, listener);
  }

  public static boolean isUnderLimit() {
    return activeCount.intValue() < MAX_ACTIVE_SESSIONS;
  }

  public static boolean isActive() {
    return activeCount.intValue() > 0;
  }

  public static void acquire() {
    activeCount.incrementAndGet();
    // Listeners are told about every change to the count.
    registry.notifyListeners();
  }

  public static void releaseRef() {
    activeCount.decrementAndGet();
    registry.notifyListeners();
  }

  /**
   * Adds a preview frame and returns the session graphics state for it.
   *
   * @param timestamp Time of image capture.
   * @param rgba Input image.
   * @param orientation Orientation of the image.
   *
   * @return the graphics state, or null if the frame was not added
   */
  public final byte[] processPreview(long timestamp, Bitmap rgba, int orientation) {
    try {
      lock.readLock().lock();
      if (released) {
        return null;
      }

      // Checking processStarted under syncLock means no preview or full-res frame is added once
      // process() has started.
      synchronized (syncLock) {
        if (processStarted) {
          return null;
        }

        if (!addPreview(nativeHandle, timestamp, rgba, orientation)) {
          return null;
        }
        // The graphics state is fetched under the same lock and with the same timestamp as the
        // frame just added.
        return getSessionGraphicsState(nativeHandle, timestamp);
      }
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Adds a full-res image for processing.
   *
   * @return true on successful adding frame
   */
  public final boolean addFullResImage(long timestamp, Bitmap rgba, int orientation) {
    try {
      lock.readLock().lock();
      if (released) {
        return false;
      }

      synchronized (syncLock) {
        if (processStarted) {
          return false;
        }

        return addFullRes(nativeHandle, timestamp, rgba, orientation);
      }
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Native session class wrapper
   *
   * @param captureWidth Width of captured image in pixels
   * @param captureHeight Height of captured image in pixels
   * @param debugWidth Width of debug frame during capture
   * @param debugHeight Height of debug frame during capture
   * @param debugRescale Scaling factor for debug frame
   * @param torchDisabled Whether the torch is disabled
   * @param useGpu Whether to render debug output on the GPU or CPU
   * @param manualEnabled Whether manual initialization is enabled
   */
  public static native long newObject(int captureWidth, int captureHeight, int debugWidth,
      int debugHeight, float debugRescale, boolean torchDisabled, boolean useGpu,
      boolean manualEnabled);

  /**
   * Adds full-res image for processing
   *
   * @param nativeSession
   * @param timestamp Time of image capture
   * @param rgba input image
   * @param rotation rotation of the image
   *
   * @return true on successful adding frame
   */
  public static native boolean addFullRes(
      long nativeSession, long timestamp, Bitmap rgba, int rotation);

  public static native boolean addPreview(long session, long timestamp, Bitmap rgb, int rotation);

  /** Initializes AssetManager pointer */
  public static native void initialize(AssetManager assetManager);

  /** Returns current session processing status */
  public static native int getSessionStatus(long session);

  public static native void releaseObject(long session);

  public static native byte[] getSessionGraphicsState(long session, long timestamp);

  public static native int[] flushCommands(long session);

  public static native boolean processSession(long session);

  public static native Bitmap[] getDebugImages(long session);

  public static native Bitmap getCapturedImage(long session);

  public final int getStatus() {
    try {
      lock.readLock().lock();
      if (released) {
        // A released session reports 5 without calling native code.
        return 5;
      }
      return getSessionStatus(nativeHandle);
    } finally {
      lock.readLock().unlock();
    }
  }

  public final int[] drainCommands() {
    try {
      lock.readLock().lock();      
      if (released) {
        // Callers get an empty array rather than null, so they can iterate without a check.
        return new int[]{}; // Empty array
      }
      return flushCommands(nativeHandle);
    } finally {
      lock.readLock().unlock();
    }
  }

  public final boolean process() {
    try {
      lock.readLock().lock();
      if (released) {
        return false;
      }

      synchronized (syncLock) {
        if (processStarted) {
          return false;
        }

        // The flag is set before the native call, so later process and add calls are refused even
        // if processing fails.
        processStarted = true;
        return processSession(nativeHandle);
      }
    } finally {
      lock.readLock().unlock();
    }
  }

  public final Bitmap getCapturedBitmap() {
    try {
      lock.readLock().lock();
      if (released) {
        return null;
      }
      return getCapturedImage(nativeHandle);
    } finally {
      lock.readLock().unlock();
    }
  }

  public final Bitmap[] getDebugBitmaps() {
    try {
      lock.readLock().lock();
      if (released) {
        return new Bitmap[]{}; // Empty array
      }
      return getDebugImages(nativeHandle);
    } finally {
      lock.readLock().unlock();
    }
  }
}
