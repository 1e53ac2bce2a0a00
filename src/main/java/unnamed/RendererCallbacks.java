package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Callbacks for {@link ScanRenderer} rendering.
 */
public interface RendererCallbacks {
  /**
   * Called when the underlying {@link SurfaceTexture} has been initialized.
   */
  void onTextureReady(SurfaceTexture surfaceTexture, TextureHandle textureHandle);

  /**
   * Called before the frame is drawn.
   */
  void onFrameDraw(TextureHandle textureHandle);

  /**
   * Called during {@link ScanRenderer} cleanup.
   */
  void onRelease();
}
