package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Size;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ComponentKey;
import unnamed.ExecutionMode;
import unnamed.RendererCallbacks;
import unnamed.RendererReleaser;
import unnamed.RetryCounter;
import unnamed.RunAndSignal;
import unnamed.ScanRenderer;

/**
 * Displays a camera preview Surface from the camera.
 */
public final class CameraGlSurfaceView extends GLSurfaceView {
  /**
   * Created in the constructor and handed to setRenderer; onPause and setPreviewData reach into its
   * fields and locks directly.
   */
  public final ScanRenderer renderer;
  public boolean sizeChanged;
  private RetryCounter aspectSize;
  private boolean sizeSet;

  public CameraGlSurfaceView(Context context) {
    this(context, null);
  }

  public CameraGlSurfaceView(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    aspectSize = new RetryCounter(ExecutionMode.CENTER_CROP);
    sizeSet = false;
    sizeChanged = false;
    // Requests an OpenGL ES 3 context and an 8-bit RGBA config with a 16-bit depth buffer and no
    // stencil buffer.
    setEGLContextClientVersion(3);
    setEGLConfigChooser(8, 8, 8, 8, 16, 0);
    ComponentKey componentkey =
        ComponentKey.create(context, 6, "CameraGlSurfaceView");
    renderer =
        new ScanRenderer(this, context.getResources().getDisplayMetrics().density, componentkey);
    setRenderer(renderer);
    // The EGL context is not kept while paused, so GL resources have to be recreated after resume.
    setPreserveEGLContextOnPause(false);
    // Mode 0 is RENDERMODE_WHEN_DIRTY: a frame is drawn only when a render is requested, not
    // continuously.
    setRenderMode(0);
  }

  @Override
  public final void onPause() {
    ScanRenderer scanrenderer = renderer;
    // The texture is read before it is cleared so the releaser still gets it; once the lock is
    // released, other holders of surfaceLock see null.
    SurfaceTexture surfacetexture = scanrenderer.surfaceTexture;
    synchronized (scanrenderer.surfaceLock) {
      scanrenderer.surfaceTexture = null;
    }
    // With a listener, the release runs on the GL thread and this thread blocks until the flag is
    // true, so that work finishes while the GL context still exists.
    if (scanrenderer.listener != null) {
      RendererReleaser renderreleaser =
          new RendererReleaser(scanrenderer, surfacetexture);
      AtomicBoolean atomicboolean = new AtomicBoolean(false);
      RunAndSignal runandsignal =
          new RunAndSignal(renderreleaser, atomicboolean);
      scanrenderer.glView.queueEvent(runandsignal);
      synchronized (atomicboolean) {
        while (!atomicboolean.get()) {
          try {
            atomicboolean.wait();
          } catch (InterruptedException interruptedexception) {
            // Interrupts are swallowed and the wait resumes, so onPause never returns before the
            // release has run.
            ;
          }
        }
      }
    }
    // Must come after the wait, because pausing GLSurfaceView tears down the EGL context.
    super.onPause();
  }

  /**
   * Set the size of the camera preview. If either dimension is 0 then the camera size will be
   * ignored, and size will match the measured size instead.
   *
   * @param width Width of current camera source.
   * @param height Height of current camera source.
   */
  public final void setAspectSize(int width, int height) {
    RetryCounter retrycounter = aspectSize;
    // Zero is allowed and means "use the measured size". A negative value is rejected before any
    // field changes.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Size cannot be negative.");
    } else {
      retrycounter.primaryCount = width;
      retrycounter.secondaryCount = height;
      sizeSet = true;
      // Triggers onMeasure so the new aspect ratio takes effect.
      requestLayout();
      return;
    }
  }

  @Override
  protected final void onMeasure(int width, int height) {
    super.onMeasure(width, height);
    RetryCounter retrycounter = aspectSize;
    int i = android.view.View.MeasureSpec.getSize(width);
    int measurespec = android.view.View.MeasureSpec.getSize(height);
    Size size;
    if (retrycounter.primaryCount != 0 && aspectSize.secondaryCount != 0) {
      float f = (float) aspectSize.primaryCount / (float) aspectSize.secondaryCount;
      // Example: camera 4x3 gives f = 1.333. With a 1000x1000 spec, f * 1000 = 1333 > 1000, so
      // flag is true. CENTER_CROP then gives 1333x1000, overflowing the width. FIT_CENTER takes
      // the else branch and gives 1000x750.
      boolean flag = i < (int) (f * (float) measurespec);
      if (flag && aspectSize.limit == ExecutionMode.CENTER_CROP
          || !flag && aspectSize.limit == ExecutionMode.FIT_CENTER) {
        size = new Size((int) (f * (float) measurespec), measurespec);
      } else {
        size = new Size(i, (int) ((float) i / f));
      }
    } else {
      size = new Size(i, measurespec);
    }
    setMeasuredDimension(size.getWidth(), size.getHeight());
    // Set only after setAspectSize has been called at least once. Nothing here clears it.
    if (sizeSet) {
      sizeChanged = true;
    }
  }

  /**
   * Set the byte content of frame data to be displayed.
   *
   * @param framedata Frame as an array of bytes.
   */
  public final void setPreviewData(byte[] framedata) {
    ScanRenderer scanrenderer = renderer;
    synchronized (scanrenderer.frameLock) {
      // Only the latest array is kept. A frame that was set earlier and not yet picked up is
      // replaced.
      scanrenderer.pendingFrame = framedata;
    }
  }

  public final void setFrameListener(
      RendererCallbacks renderercallbacks) {
    // Assigned without a lock. onPause runs its blocking release only when this is non-null.
    renderer.listener = renderercallbacks;
  }
}
