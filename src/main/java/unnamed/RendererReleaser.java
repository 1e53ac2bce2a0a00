/*
 * Tears down a ScanRenderer's GL resources: notifies its listener, releases the SurfaceTexture,
 * deletes the GL texture and resets its handle, then releases and frees the native session
 * graphics and clears the renderer's references.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.google.android.apps.photos.scanner.vision.SessionGraphics;

public final class RendererReleaser implements Runnable {
  private ScanRenderer renderer;
  private SurfaceTexture texture;

  public RendererReleaser(ScanRenderer renderer, SurfaceTexture texture) {
    this.renderer = renderer;
    this.texture = texture;
  }

  @Override
  public final void run() {
    renderer.listener.onRelease();
    if (texture != null) {
      texture.release();
      TextureHandle handle = renderer.textureHandle;
      // A negative id marks no GL texture; after deletion id, width and height all become -1.
      if (handle.id >= 0) {
        GLES20.glDeleteTextures(1, new int[] { handle.id }, 0);
        handle.id = -1;
        handle.width = -1;
        handle.height = -1;
      }
      renderer.textureHandle = null;
    }
    if (renderer.sessionGraphics != null) {
      renderer.sessionGraphics.release();
      SessionGraphics.releaseObject(renderer.sessionGraphics.nativePtr);
      renderer.sessionGraphics = null;
    }
  }
}
